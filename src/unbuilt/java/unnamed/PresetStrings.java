/*
 * Holds a single MultiTypeHolder2 instance, built once when the class loads.
 */
package unnamed;

public abstract class PresetStrings {
    public static final MultiTypeHolder2 VALUES;

    static {
        VALUES = MultiTypeHolder2.of("", "", "");
    }
}
