/*
 * Changes one counter on a captured target by one: kind 0 treats the target as GroupTracker and
 * adjusts nesting, any other kind treats it as NestingCounter and adjusts count.
 */
package unnamed;

public final class CounterRef {
    public final byte kind;
    public final Object target;

    public CounterRef(Object composerImpl, byte i) {
        this.kind = i;
        this.target = composerImpl;
    }


    public final void decrement() {
        if(kind == 0) {
            ((GroupTracker) target).nesting--;
        } else ((NestingCounter) target).count--;
    }

    public final void increment() {
        if(kind == 0) {
            ((GroupTracker) target).nesting++;
        } else ((NestingCounter) target).count++;
    }
}
