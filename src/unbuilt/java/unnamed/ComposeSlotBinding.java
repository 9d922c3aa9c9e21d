/*
 * Codec step that reads two values from a request context and hands them to a callback, with the
 * second cast to Function2. DEFAULT is built with the arguments 0, 2 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotBinding extends BufferedCodec {
    public static final ComposeSlotBinding DEFAULT = new ComposeSlotBinding(0, 2, 1);

    public ComposeSlotBinding(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void process(RequestContext4 requestContext4, Callback callback, gzi slotWriter, ChunkOptions chunkOptions, PageLoader pageLoader) {
        // Slot 1 must hold a Function2, or the cast throws ClassCastException.
        callback.accept(requestContext4.get(0), (Function2) requestContext4.get(1));
    }
}
