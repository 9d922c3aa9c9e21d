/*
 * Function0 whose behaviour is fixed by a tag byte. Tag 0 returns the getter of owner.y().t(), or
 * the result of y0p.c when that getter is null; any other tag returns sto.h(owner, true).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyGetterInvoker implements Function0 {
    public final byte $r8$classId;
    public final cb9 owner;

    public LazyGetterInvoker(cb9 owner, byte b) {
        this.$r8$classId = b;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                w3g getter = this.owner.y().t().getGetter();
                return getter == null ? y0p.c(this.owner.y().t(), zw8.d) : getter;
            default:
                return sto.h(this.owner, true);
        }
    }
}
