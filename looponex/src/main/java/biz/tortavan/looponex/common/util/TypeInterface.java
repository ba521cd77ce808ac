/*
 * Gives value-and-label enums a shared contract. Its static getEnum scans the constants of clazz
 * in declaration order and returns the first whose getValue equals the code, or defaultValue if
 * none does. The of methods of the enums above are built on it. If two constants shared a code,
 * the earlier one would always win.
 */
package biz.tortavan.looponex.common.util;

import java.util.Arrays;

/**
 * 値とラベルを持つEnumの共通interface
 *
 * @param <E> 自分が実装するEnum
 */
public interface TypeInterface<E extends Enum<E>> {

   int getValue();

   String getLabel();

   // 自分が実装するEnumにキャストするためのdefaultメソッド
   // TypeInterfaceは<E extends Enum<E>>を実装するinterfaceにのみ定義可能
   // このため、呼ばれた側（実装するEnum)がthisを返す形で自分の型にキャスト
   default E toEnum() {
      return (E) this;
   }

   // コードを比較するためのdefaultメソッド
   default boolean equalsByValue(int value){
        return getValue() == value;
   }

   // 比較した結果に値が合致するEnumを返す。orElse()によりnullの代わりに第３引数のdefaultValueを返すようにする
   // 第１引数に見つけたい型の値、第２引数にはデータ型の定義。第３引数は見つからなかった場合の値
   static <E extends Enum<E>> E getEnum(int value, final Class<? extends TypeInterface<E>> clazz, E defaultValue) {
      return Arrays.stream(clazz.getEnumConstants())
      .filter(e -> e.equalsByValue(value))
      .map(TypeInterface::toEnum)
      .findFirst()
      .orElse(defaultValue);
   }
}
