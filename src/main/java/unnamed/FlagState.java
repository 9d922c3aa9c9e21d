/*
 * Mutable holder of an int index and three boolean flags, all public.
 */
package unnamed;

public final class FlagState {
    public int index;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
}
