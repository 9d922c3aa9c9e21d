/*
 * Holds one public mutable boolean flag, read and set directly.
 */
package unnamed;

public final class FlagHolder2 {
    public boolean enabled;
}
