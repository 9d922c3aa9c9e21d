/*
 * Builds a lookup table once, at class load, that maps PoolImplementationType ordinals to the case
 * numbers 1, 2 and 3, so a switch over that enum can use fixed int cases. Each entry is set inside
 * its own try, so a constant that is missing at run time raises NoSuchFieldError and leaves that
 * slot at 0 instead of stopping class load.
 */
package unnamed;

import io.garvora.models.PoolImplementationType;

public abstract class PoolTypeSwitchMap
{

    public static final int[] $SwitchMap$io$garvora$models$PoolImplementationType;

    static 
    {
        // The table is sized by the enum's constant count at run time, so any ordinal with no case
        // stays 0.
        int[] is = new int[PoolImplementationType.values().length];
        try
        {
            is[PoolImplementationType.whales.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[PoolImplementationType.tf.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[PoolImplementationType.liquidTF.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$io$garvora$models$PoolImplementationType = is;
        // Ordinal table for StakingProviderType; built but not kept.
        int[] kinds = new int[StakingProviderType.values().length];
        try
        {
            kinds[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            StakingProviderType poolKind = StakingProviderType.Whales;
            kinds[1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            StakingProviderType poolKind = StakingProviderType.Whales;
            kinds[2] = 3;
        }
        catch (NoSuchFieldError e) {}
    }
}
