/*
 * A mutable holder whose initAdapter wraps the target in a DiLambdaAdapter, then stores that in
 * the adapter field through a LambdaSwitch built with byte 10.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

public final class ContextHolder3 {
    public w88 controller;
    public Function3 primary;
    public Function3 secondary;
    public int count;
    public LambdaSwitch adapter;
    public DiLambdaAdapter holder;

    /**
     * The target must be non-null. The holder field is not set by this method.
     */
    public static void initAdapter(ContextHolder3 target) {
        DiLambdaAdapter lambdaAdapter = new DiLambdaAdapter(target);
        target.adapter = new LambdaSwitch(lambdaAdapter, (byte) 10);
    }
}
