/*
 * Groups one card's register contents: unit and slot numbers, an operation parameter, an
 * acquisition parameter and a map of channel settings keyed by Integer. The five-argument
 * constructor fills every field. The no-arg one leaves the references null and the numbers at zero
 * until the setters run. No method here checks the pieces or links them to each other.
 */
package biz.tortavan.looponex.user.api.model.ha12;

import java.util.Map;

public class Ha12Register {
    private int unitNo;
    private int slotNo;
    private OperationParameter operationParameter;
    private AcquisitionParameter acquisitionParameter;
    /**
     * The meaning of each key is set by whoever fills the map; nothing here checks a key against
     * the Channel it maps to.
     */
    private Map<Integer, Channel> channels;

    /**
     * コンストラクタ
     */
    public Ha12Register() {
    }

    public Ha12Register(int unitNo, int slotNo, OperationParameter operationParameter,
        AcquisitionParameter acquisitionParameter, Map<Integer, Channel> channels) {
        this.unitNo = unitNo;
        this.slotNo = slotNo;
        this.operationParameter = operationParameter;
        this.acquisitionParameter = acquisitionParameter;
        // Keeps the caller's map reference rather than a copy, so later changes to that map show
        // through getChannels.
        this.channels = channels;
    }

    /**
     *ユニット番号取得
     * @return　ユニット番号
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
     * 動作パラメータ取得
     * @return 動作パラメータ
     */
    public OperationParameter getOperationParameter() {
        return operationParameter;
    }

    /**
     * 動作パラメータ設定
     *
     * @param operationParameter 動作パラメータ
     */
    public void setOperationParameter(OperationParameter operationParameter) {
        this.operationParameter = operationParameter;
    }

    /**
     * 集録パラメータ取得
     * @return 集録パラメータ
     */
    public AcquisitionParameter getAcquisitionParameter() {
        return acquisitionParameter;
    }

    /**
     * 集録パラメータ設定
     * @param acquisitionParameter 集録パラメータ
     */
    public void setAcquisitionParameter(AcquisitionParameter acquisitionParameter) {
        this.acquisitionParameter = acquisitionParameter;
    }

    /**
     * Channel設定一覧を取得
     * @return Channel設定一覧
     */
    public Map<Integer, Channel> getChannels() {
        // Returns the held map itself, so a caller that edits it changes this register's channels;
        // null when never set.
        return channels;
    }

    /**
     * Channel設定一覧を設定
     * @param channels Channel設定一覧
     */
    public void setChannels(Map<Integer, Channel> channels) {
        this.channels = channels;
    }
}
