/*
 * Lists the Modbus function codes. Each constant holds a label, the numbered-address offset that
 * is subtracted to get an entity address, the maximum words for one request, and the
 * numbered-address range the function accepts. Lookup by code falls back to READ_INPUT_REGISTERS,
 * but lookup by label returns null on no match. valueArray and labelArray export codes and labels
 * in declaration order.
 */
package biz.tortavan.looponex.common.model.modbus;

import biz.tortavan.looponex.common.util.TypeInterface;

import java.util.Arrays;
import java.util.Optional;

public enum ModbusFunctionCd implements TypeInterface<ModbusFunctionCd> {
  /**
   * 0x7b is 123, the word limit used for every read function.
   */
  READ_COILS(0x01, "READ_COILS", 1, 0x7b, 1, 9999),
  READ_INPUT_DISCRETES(0x02, "READ_INPUT_DISCRETES", 10001, 0x7b, 10001, 19999),
  READ_MULTIPLE_REGISTERS(0x03, "READ_MULTIPLE_REGISTERS", 40001, 0x7b, 40001, 49999),
  READ_INPUT_REGISTERS(0x04, "READ_INPUT_REGISTERS", 30001, 0x7b, 30001, 39999),
  WRITE_COIL(0x05, "WRITE_COIL", 1, 1,1, 9999),
  WRITE_SINGLE_REGISTER(0x06, "WRITE_SINGLE_REGISTER", 40001, 1, 40001, 49999),
  /**
   * 0x32 is 50 for multiple coils, and 0x64 is 100 for multiple registers. The single writes allow
   * 1.
   */
  WRITE_MULTIPLE_COILS(0x0F, "WRITE_MULTIPLE_COILS", 1, 0x32, 1, 9999),
  WRITE_MULTIPLE_REGISTERS(0x10, "WRITE_MULTIPLE_REGISTERS", 40001, 0x64, 40001, 49999);


  private int value;
  private String label;

  // エンティティアドレスに変換するために減算するオフセット値
  private int offset;

  // 一度のリクエスト、コマンドで読み書き可能なワード数の数郡
  private int maxWordCount;

  // PCがModbus TCPアドレスを指定する場合の最小アドレス値
  private int minAddress;

  // PCがModbus TCPアドレスを指定する場合の最大アドレス
  private int maxAddress;

  private ModbusFunctionCd(int value, String label, int offset, int maxWordCount, int minAddress, int maxAddress) {
    this.value = value;
    this.label = label;
    this.offset = offset;
    this.maxWordCount = maxWordCount;
    this.minAddress = minAddress;
    this.maxAddress = maxAddress;
  }  

  public int getValue() {
    return value; 
  }  

  public String getLabel() {
    return label;
  }
  
  public int getOffset() {
    return offset; 
  }


  public int getMaxWordCount() {
    return maxWordCount;
  }
  
  public int getMinAddress() {
    return minAddress;
  }
  
  public int getMaxAddress() {
    return maxAddress;
  }

  /**
   * Subtracts the offset with no range check. For example, READ_MULTIPLE_REGISTERS maps 40001 to 0
   * and 40010 to 9. An address below the offset gives a negative result.
   */
  public int entityAddress(int address) {
    return address - offset;
  }


  public static ModbusFunctionCd of(int value) {
    // An unknown code returns READ_INPUT_REGISTERS, not null.
    return TypeInterface.getEnum(value, ModbusFunctionCd.class, ModbusFunctionCd.READ_INPUT_REGISTERS);
  }

  /**
   * Unlike of(int), this returns null when no label matches, so callers must check for null.
   */
  public static ModbusFunctionCd of(String label) {
    ModbusFunctionCd modbusFunctionCd = null;

    Optional<ModbusFunctionCd> opt 
            = Arrays.stream(ModbusFunctionCd.values()).filter(x->x.getLabel().equals(label)).findFirst();
    if (opt.isPresent()) {
      modbusFunctionCd = opt.get();
    }

    return modbusFunctionCd;
  }


  /**
   * Both arrays follow values() order, so valueArray()[i] and labelArray()[i] describe the same
   * constant.
   */
  public static int[] valueArray() {
    int[] rtnArray = new int[ModbusFunctionCd.values().length];
    int i = 0;
    for( ModbusFunctionCd funCd : ModbusFunctionCd.values() ) {
      rtnArray[i] = funCd.getValue();
      i++;
    }

    return rtnArray;
  }

  public static String[] labelArray() {
    String[] rtnArray = new String[ModbusFunctionCd.values().length];
    int i = 0;
    for( ModbusFunctionCd funCd : ModbusFunctionCd.values() ) {
      rtnArray[i] = funCd.getLabel();
      i++;
    }

    return rtnArray;
  }
}
