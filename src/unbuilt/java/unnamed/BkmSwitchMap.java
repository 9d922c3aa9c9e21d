/*
 * Builds an int table at class load, sized to the number of StyleVariant constants, in which only
 * index 2 is set to 1; the assignment is guarded by a NoSuchFieldError catch.
 */
package unnamed;

public abstract class BkmSwitchMap
{

    public static final int[] $SwitchMap$unnamed$StyleVariant;

    static 
    {
        int[] is = new int[StyleVariant.values().length];
        try
        {
            StyleVariant variant = StyleVariant.Default;
            is[2] = 1;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StyleVariant = is;
    }
}
