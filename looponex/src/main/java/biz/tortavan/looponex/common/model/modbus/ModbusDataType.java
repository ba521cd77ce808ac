/*
 * Defines the data types that can be requested over Modbus. Each constant carries a numeric code,
 * Japanese and English labels, a name, the Java class that holds a value, two width figures, how
 * many 16-bit addresses it occupies, and its value range. The two of methods look up a constant by
 * code or by name, and fall back to INT32 when nothing matches, so they never return null.
 */
package biz.tortavan.looponex.common.model.modbus;

import biz.tortavan.looponex.common.util.TypeInterface;

import java.util.Arrays;

/**
 * リクエストするModbusのデータ型を表すenumクラス。
 */
public enum ModbusDataType implements TypeInterface<ModbusDataType> {
  /**
   * BIT is limited to 0 or 1 and takes one address. The two width figures equal the bit width
   * here, as they do for every sized constant: INT16 has 16 and INT32 has 32.
   */
  BIT(0, "ビット", "bit", "BIT", Byte.class, 8, 8, 1, 1, 0),
  INT8(1, "8ビット整数", "8 bit integer", "INT8", Byte.class, 8, 8, 1, Byte.MAX_VALUE, Byte.MIN_VALUE),
  INT16(2, "16ビット整数", "16 bit integer", "INT16", Short.class, 16, 16, 1, Short.MAX_VALUE, Short.MIN_VALUE),
  /**
   * The address count is the wire width divided by the 16 bits in one address, rounded up. For
   * example, 32 / 16 gives 2 for INT32, and 8-bit types still take 1.
   */
  INT32(3, "32ビット整数", "32 bit integer" , "INT32", Integer.class, 32, 32, 2, Integer.MAX_VALUE, Integer.MIN_VALUE),
  INT64(4, "64ビット整数", "64 bit integer", "INT64", Long.class, 64, 64, 4, Long.MAX_VALUE, Long.MIN_VALUE),
  /**
   * Unsigned types are held in the next wider Java class, so that the full unsigned range fits.
   * UINT8 uses Short, and its first width figure is Short's 16 while its second is the wire's 8.
   */
  UINT8(5, "8ビット符号なし整数", "unsigned 8 bit integer", "UINT8", Short.class, 16, 8, 1, 255, 0 ),
  UINT16(6, "16ビット符号なし整数", "unsigned 16 bit integer", "UINT16", Integer.class, 32, 16, 1, 65535, 0 ),   
  /**
   * 0xffffffff is -1 as an int, so toUnsignedLong turns it into 4294967295, which is held as a
   * Long.
   */
  UINT32(7, "32ビット符号なし整数", "unsigned 32 bit integer", "UINT32", Long.class, 64, 32, 2, Integer.toUnsignedLong(0xffffffff),  0  ),   
  /**
   * The minimum is the negated MAX_VALUE because Float.MIN_VALUE in Java is the smallest positive
   * float, not the most negative.
   */
  FLOAT32(8, "32ビット単精度浮動小数点数", "32 bit single precision floating point number", "FLOAT32", Float.class, 32, 32, 2, Float.MAX_VALUE,  -Float.MAX_VALUE),
  FLOAT64(9, "64ビット倍精度浮動小数点数", "64 bit double precision floating point number", "FLOAT64", Double.class, 64, 64, 4, Double.MAX_VALUE, -Double.MAX_VALUE),
  /**
   * STRING has zero widths and zero addresses, and both range getters return null. Callers reading
   * the range must check for null.
   */
  STRING(10, "文字列",     "String", "STRING", String.class, 0, 0, 0, null, null);      // StringはModbus上のデータ型としては存在しない


  // データのバイト数が2バイト境界の場合に1つのアドレス内でのバイト数
  public static final int BYTENUM_PERADDRESS = 2;
  // ビット型の場合のアドレス当たりビット数
  public static final int BIT_PERADDRESS = 16;
  public static final int BIT_PERBYTE = 8;        // ビット型の場合のバイト当たりビット数

  private int value;
  private String label;
  private String labelEn;
  private String name;
  private Class<?> type;
  private int defaultByteSize;
  private int byteSize;
  private int addressCount;
  private Number maxValue;
  private Number minValue;

  private ModbusDataType(int value, String label, String labelEn, String name, Class<?> type, int defaultByteSize, int byteSize, int addressCount, Number maxValue, Number minValue) {
    this.value = value;
    this.label = label;
    this.labelEn = labelEn;
    this.name = name;
    this.type = type;
    this.defaultByteSize = defaultByteSize;
    this.byteSize = byteSize;
    this.addressCount = addressCount;
    this.maxValue = maxValue;
    this.minValue = minValue;
  }

  public int getValue() {
    return value; 
  }  

  public String getLabel() {
    return label;
  }  

  public String getLabelEn() {
    return labelEn;
  }  
  
  public String getName() {
    return name;
  }  

  public Class<?> getType() {
    return type;
  }

  // データ型ごとに定義の型に対するデフォルトのバイト数を保持する
  public int getDefaultByteSize() {
    return defaultByteSize; 
  }

  // データ型ごとにバイト数を保持する
  public int getByteSize() {
    return byteSize; 
  }  

  // データ型ごとにアドレス長を保持する
  public int getAddressCount() {
    return addressCount; 
  }

  // データ型ごとにデータ値の最大値を保持する
  public Number getMaxValue() {
    return maxValue; 
  }

  // データ型ごとにデータ値の最小値を保持する
  public Number getMinValue() {
    return minValue; 
  }

  /**
   * An unknown code returns INT32 rather than null. For example, of(11) gives INT32.
   */
  public static ModbusDataType of( int value) {
    return TypeInterface.getEnum(value, ModbusDataType.class, ModbusDataType.INT32);
  }

  /**
   * Matches getName exactly and is case-sensitive. "int16", or a null name, matches nothing and
   * yields INT32.
   */
  public static ModbusDataType of(String name) {
    return Arrays.stream(ModbusDataType.class.getEnumConstants())
        .filter(e -> e.getName().equals(name))
        .map(TypeInterface::toEnum)
        .findFirst()
        .orElse(ModbusDataType.INT32);
  }
}
