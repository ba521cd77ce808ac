package biz.tortavan.looponex.user.api.model.ha12;

/**
 * 12体高速カード情報
 */
public class Ha12Card {
    /**
     * ユニット番号
     */
    private int unitNo;
    /**
     * スロット番号
     */
    private int slotNo;
    /**
     * レジスタ 
     */
    private Ha12Register register;

    /**
     * コンストラクタ
     */
    public Ha12Card() {
    }

    /**
     * コンストラクタ
     * @param unitNo ユニット番号
     * @param slotNo スロット番号
     * @param register レジスタ
     */
    public Ha12Card(int unitNo, int slotNo, Ha12Register register) {
        // The unit and slot numbers are plain ints, so a card from the no-arg constructor reports
        // 0 for both rather than null.
        this.unitNo = unitNo;
        this.slotNo = slotNo;
        this.register = register;
    }

    /**
     * ユニット番号取得
     * @return ユニット番号
     */
    public int getUnitNo() {
        return unitNo;
    }

    /**
     * ユニット番号設定
     * @param unitNo ユニット番号
     */
    public void setUnitNo(int unitNo) {
        this.unitNo = unitNo;
    }

    /**
     * スロット番号取得
     * @return スロット番号
     */
    public int getSlotNo() {
        return slotNo;
    }

    /**
     * スロット番号設定
     * @param slotNo スロット番号
     */
    public void setSlotNo(int slotNo) {
        this.slotNo = slotNo;
    }

    /**
     * レジスタ取得
     * @return レジスタ
     */
    public Ha12Register getRegister() {
        // This returns the stored register itself, which stays null after the no-arg constructor
        // until setRegister is called.
        return register;
    }

    /**
     * レジスタ設定
     * @param register レジスタ
     */
    public void setRegister(Ha12Register register) {
        this.register = register;
    }
}
