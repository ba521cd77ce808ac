/*
 * Decodes the detail bits 1 to 5 of a quality value. of returns one constant, and only when
 * exactly one detail bit is set. getDetails returns every set flag, or just NR when none are set.
 */
package biz.tortavan.looponex.common.util;

import java.util.ArrayList;
import java.util.List;

public enum QualityDetail implements TypeInterface<QualityDetail> {
  NR(0, "NR"),
  LO(2, "LO"),
  HI(4, "HI"),
  IOP(8, "IOP"),
  CAL(16, "CAL"),
  EXCEPTION(32, "Exception");

  private int value;
  private String label;

  /**
   * 0b00111110 is 62. It keeps bits 1 to 5 and drops bit 0 and the two high bits, which
   * QualityKind reads.
   */
  private static final int QUALITY_DETAIL_MASK = Integer.parseInt("00111110",2);

  // 詳細ステータス値
  private static final int QUALITY_LO_MASK = Integer.parseInt("00000010",2);
  private static final int QUALITY_HI_MASK = Integer.parseInt("00000100",2);
  private static final int QUALITY_IOP_MASK = Integer.parseInt("00001000",2);
  private static final int QUALITY_CAL_MASK = Integer.parseInt("00010000",2);
  private static final int QUALITY_EXCEPTION_MASK = Integer.parseInt("00100000",2);
  

  private QualityDetail(int value, String label) {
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


  public static QualityDetail of(int value) {

    // Only a single set bit matches a constant. For example, 0xC2 masks to 2, which gives LO. 0x06
    // masks to 6, which matches nothing and gives NR.
    int qualityDetail = QUALITY_DETAIL_MASK & value;

    return TypeInterface.getEnum(qualityDetail, QualityDetail.class, QualityDetail.NR);
  }

  public static List<QualityDetail> getDetails(int value) {

    int qualityDetail = QUALITY_DETAIL_MASK & value;

    List<QualityDetail> list = new ArrayList<>();

    // Each mask equals its constant's value, so each check is a plain bit test. For example, 0x0A
    // adds LO and then IOP.
    if ((QUALITY_LO_MASK & qualityDetail) == QualityDetail.LO.getValue()) {
      list.add(QualityDetail.LO);
    }

    if ((QUALITY_HI_MASK & qualityDetail) == QualityDetail.HI.getValue()) {
      list.add(QualityDetail.HI);
    }

    if ((QUALITY_IOP_MASK & qualityDetail) == QualityDetail.IOP.getValue()) {
      list.add(QualityDetail.IOP);
    }

    if ((QUALITY_CAL_MASK & qualityDetail) == QualityDetail.CAL.getValue()) {
      list.add(QualityDetail.CAL);
    }

    if ((QUALITY_EXCEPTION_MASK & qualityDetail) == QualityDetail.EXCEPTION.getValue()) {
      list.add(QualityDetail.EXCEPTION);
    }

    // NR (0) can only appear here, as the sole entry.
    if (list.size() == 0) {
      // 当てはまる値がなければ"NR"が格納されていると解釈する
      list.add(QualityDetail.NR);
    }

    return list;
  }
}
