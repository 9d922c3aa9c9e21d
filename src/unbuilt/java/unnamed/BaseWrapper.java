/*
 * InsetsApplier subclass that adds only constructors, with or without an initial InsetsState.
 */
package unnamed;

public class BaseWrapper extends InsetsApplier {
    public BaseWrapper() {
    }

    public BaseWrapper(InsetsState insets) {
        super(insets);
    }
}
