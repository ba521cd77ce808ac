/*
 * Classifies a quality value by bits 6 and 7: 0xC0 gives GOOD, 0x40 gives UNCERTAIN and 0 gives
 * BAD. Lower bits are ignored.
 */
package biz.tortavan.looponex.common.util;

/**
 * サーバーデータでの品質表現用のクラス
 */
public enum QualityKind implements TypeInterface<QualityKind> {
  GOOD(192, "GOOD"),
  UNCERTAIN(64, "UNCERTAIN"),
  BAD(0, "BAD");

    

  private int value = 0;
  private String label;

  // ステータス値
  private static final int QUALITY_CODE_MASK = Integer.parseInt("11000000",2);

  private QualityKind(int value, String label) {
    this.value = value;
    this.label = label;
  }


  @Override
  public int getValue() {
    return value;
  }

  @Override
  public String getLabel() {
    return label;
  }


  public static QualityKind of(int value) {

    // For example, 0xC2 masks to 192, which gives GOOD. 0x80 masks to 128, which matches no
    // constant and falls back to BAD.
    int qualityCode = QUALITY_CODE_MASK & value;

    return TypeInterface.getEnum(qualityCode, QualityKind.class, QualityKind.BAD);
  }

}
