/*
 * Builds a switch table for FileType: slot 3 gets case 1 if FileType.Xlsx resolves, and every
 * other slot stays 0.
 */
package unnamed;

public abstract class FileTypeSwitchMap
{
    public static final int[] $SwitchMap$unnamed$FileType;

    static {
        final int[] array = new int[FileType.values().length];
        try {
            final Object xlsx = FileType.Xlsx;
            array[3] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$FileType = array;
    }
}
