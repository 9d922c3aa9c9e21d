/*
 * Defers one int-valued call on a DispatchReceiver: run() calls handlePrimary for type 0,
 * handleSecondary for type 1 and handleDefault otherwise, always passing the stored value.
 */
package unnamed;

public final class DispatchRunnable3 implements DispatchTarget {
    public final byte type;
    public final DispatchReceiver target;
    public final int value;

    public DispatchRunnable3(
            final DispatchReceiver target,
            final int value,
            final byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run(){
        switch (type){
            case 0:
                target.handlePrimary(value);
                break;
            case 1:
                target.handleSecondary(value);
                break;
            // Every type other than 0 and 1, negative bytes included, lands here.
            default:
                target.handleDefault(value);
                break;
        }
    }
}
