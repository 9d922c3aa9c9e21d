/*
 * Runs one of three calls on a target with a stored string, chosen by the kind byte: 0 selects r,
 * 1 selects q, anything else t.
 */
package unnamed;

public final class StringActionRunnable implements rma {
    public final String value;
    public final sma target;
    public final byte kind;

    public StringActionRunnable(sma target, String s, byte b) {
        this.kind = b;
        this.target = target;
        this.value = s;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.target.r(this.value);
                return;
            }
            case 1: {
                this.target.q(this.value);
                return;
            }
            // Any kind outside 0 and 1, including negatives, lands here.
            default: {
                this.target.t(this.value);
            }
        }
    }
}
