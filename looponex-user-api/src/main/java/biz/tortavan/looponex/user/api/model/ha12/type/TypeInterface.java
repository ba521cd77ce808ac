/*
 * Shared contract for coded enums: each constant exposes a value and a label, and getEnum scans a
 * class's constants in declaration order, returning the first with an equal value or else the
 * given default.
 */
package biz.tortavan.looponex.user.api.model.ha12.type;

import java.util.stream.Stream;

interface TypeInterface<E extends Enum<E>> {

    int getValue();

    String getLabel();

    public default E toEnum() {
        return (E)this;
    }

    public default boolean equalsByValue(int value) {
        return this.getValue() == value;
    }

    static <E extends Enum<E>> E getEnum(int value, Class<? extends TypeInterface<E>> clazz, E def) {
        return  Stream.of(clazz.getEnumConstants())
                .filter(e -> e.equalsByValue(value))
                .map(TypeInterface::toEnum)
                .findFirst()
                .orElse(def);
    }
}
