/*
 * Named key carrying a boolean flag and a two-argument function. Its constructors chain down to
 * the one that sets label and initializer, then set the flag where asked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String label;
    public boolean flag;
    public final Function2 initializer;

    public AccessibilityKey(String label, boolean flag, Function2 initializer) {
        this(label, initializer);
        this.flag = flag;
    }


    public AccessibilityKey(String label) {
        // Without an initializer, a ModuleDefinitionLambda built with byte 3 is used.
        this(label, new ModuleDefinitionLambda((byte) 3));
    }

    public AccessibilityKey(String label, Function2 initializer) {
        this.label = label;
        this.initializer = initializer;
    }

    /**
     * Gives a key with that default initializer and flag set to true.
     */
    public AccessibilityKey(String label, int i) {
        this(label);
        this.flag = true;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }
}
