/*
 * Task on h9k whose a method runs a Function0. With the three-argument constructor (kind 0), a
 * runs the supplier only for its effect and returns -1. With the two-argument constructor (kind 1,
 * which passes true to super), a returns the supplier's result as a long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongSupplierTask extends h9k {

    public final byte kind;
    public final Function0 supplier;

    public LongSupplierTask(String name, Function0 supplier, boolean concurrent) {
        super(name, concurrent);
        this.kind = 0;
        this.supplier = supplier;
    }

    public LongSupplierTask(String name, Function0 supplier) {
        super(name, true);
        this.kind = 1;
        this.supplier = supplier;
    }

    @Override
    public final long a() {
        Function0 fn = supplier;
        if (kind == 0) {
            fn.invoke();
            return -1L;
        } else {
            // A result that is not a Number throws ClassCastException, and a null result throws
            // NullPointerException.
            Number n = (Number) fn.invoke();
            return n.longValue();
        }
    }
}
