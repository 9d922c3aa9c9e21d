/*
 * Holds one EnumMap, untyped, in a final field set at construction.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap map;

    public EnumMapHolder(EnumMap enumMap) {
        this.map = enumMap;
    }
}
