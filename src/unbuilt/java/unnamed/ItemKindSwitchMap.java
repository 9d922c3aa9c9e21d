/*
 * Lookup table indexed by ItemKind ordinal with only slot 3 set to 1; a NoSuchFieldError while
 * touching the constant is ignored, leaving that slot 0.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] mapping = new int[ItemKind.values().length];
        try {
            ItemKindBase entry = ItemKind.d;
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ItemKind = mapping;
    }
}
