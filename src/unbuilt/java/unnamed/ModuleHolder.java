/*
 * Holds one shared DerSequence instance, created when the class loads.
 */
package unnamed;

public abstract class ModuleHolder {

    public static final DerSequence instance = new DerSequence();

}
