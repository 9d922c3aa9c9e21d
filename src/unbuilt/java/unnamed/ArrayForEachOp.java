/*
 * Operation that reads its first argument as an object array and passes each element, in index
 * order, to the callback. The shared instance uses id 0 with one input and one output.
 */
package unnamed;

public final class ArrayForEachOp extends BufferedCodec {
    public static final ArrayForEachOp INSTANCE = new ArrayForEachOp(0, 1, 1);

    @Override
    public final void process(RequestContext4 context, Callback callback, OperationScope state, ChunkOptions options, ChunkMetrics metrics) {
        Object value = context.getArgument(0);
        // A non-array argument throws ClassCastException, and a null one throws
        // NullPointerException.
        for (Object item : (Object[]) value) {
            callback.accept(item);
        }
    }

    public ArrayForEachOp(int id, int requiredInputs, int requiredOutputs) {
        super(id, requiredInputs, requiredOutputs);
    }
}
