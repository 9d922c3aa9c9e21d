/*
 * Builds a table from each PoolImplementationType ordinal to a case number so a switch can branch
 * on ints: 1 for tf, 2 for whales and 3 for liquidTF. Constants left out of the table keep 0.
 */
package unnamed;

import io.garvora.models.PoolImplementationType;

public abstract class PoolTypeMapping {
    public static final int[] $SwitchMap$io$garvora$models$PoolImplementationType;

    static {
        int[] mapping = new int[PoolImplementationType.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves only its slot at
        // 0 instead of failing the whole table.
        try {
            mapping[PoolImplementationType.tf.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PoolImplementationType.whales.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PoolImplementationType.liquidTF.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$garvora$models$PoolImplementationType = mapping;
    }
}
