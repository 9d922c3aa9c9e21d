/*
 * Scoped node whose copy depends on variant: 0 copies by building a new instance from this one,
 * and other values use the base copy.
 */
package unnamed;

public final class ScopedCopyable extends ScopedBase {
    public final byte variant;

    public ScopedCopyable(byte b) {
        this.variant = b;
    }

    public ScopedCopyable(ScopedSource scopedSource) {
        super(scopedSource);
        // Copies are always variant 0, so copying a copy takes the same path again.
        this.variant = (byte) 0;
    }

    @Override
    public Linkable copy() {
        switch (this.variant) {
            case 0:
                return new ScopedCopyable(this);
            default:
                return super.copy();
        }
    }
}
