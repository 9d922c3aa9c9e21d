/*
 * Dispose handle bound to a FocusTarget and a kind byte. Disposing calls focusChildren on that
 * target.
 */
package unnamed;

public final class BranchDisposable implements DisposeHandle {
    public final byte kind;
    public final FocusTarget target;

    public BranchDisposable(FocusTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final void dispose() {
        // Every kind, 0 through 6 and any other value, takes the same action and calls
        // focusChildren once, so kind does not change what dispose does.
        switch (this.kind) {
            case 0:
                this.target.focusChildren();
                return;
            case 1:
                this.target.focusChildren();
                return;
            case 2:
                this.target.focusChildren();
                return;
            case 3:
                this.target.focusChildren();
                return;
            case 4:
                this.target.focusChildren();
                return;
            case 5:
                this.target.focusChildren();
                return;
            case 6:
                this.target.focusChildren();
                return;
            default:
                this.target.focusChildren();
                return;
        }
    }
}
