/*
 * Function reference to ContextHolder3's no-argument constructor; invoke builds a holder, fills
 * its controller, holder, primary, secondary and count fields, and only then calls
 * ContextHolder3.initAdapter, so that call sees every field set.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.FunctionReference;

import kotlin.jvm.functions.Function0;

public final class StateFactory3 extends FunctionReferenceImpl implements Function0 {
    public static final StateFactory3 INSTANCE = new StateFactory3(0, ContextHolder3.class, "<init>", "<init>()V", 0);

    public StateFactory3(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override   // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContextHolder3 resource = new ContextHolder3();
        resource.controller = new ContextController(2, null);
        resource.holder = new DiLambdaAdapter((byte) 4);
        // primary and secondary get separate ScreenContentRenderer instances built with different
        // kind bytes.
        resource.primary = new ScreenContentRenderer((byte) 11);
        ScreenContentRenderer warp = new ScreenContentRenderer((byte) 10);
        resource.count = 3;
        resource.secondary = warp;
        ContextHolder3.initAdapter(resource);
        return resource;
    }
}
