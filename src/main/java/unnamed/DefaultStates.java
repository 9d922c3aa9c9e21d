/*
 * Exposes two distinct shared DefaultPlaceholder constants and an empty, overridable reset hook.
 */
package unnamed;

public abstract class DefaultStates {

    public static final DefaultPlaceholder PRIMARY = new DefaultPlaceholder();

    public static final DefaultPlaceholder SECONDARY = new DefaultPlaceholder();

    public void reset() {
    }
}
