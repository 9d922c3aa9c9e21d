/*
 * Pointer-input handler whose behavior is picked by its kind byte. Kind 0 runs the shared block
 * from FlowCollectionLoopKt.getConsumeAllTouches inside scope.awaitPointerEventScope. Every other
 * kind returns Unit at once without touching the scope. The four shared constants cover kinds 0 to
 * 3, so callers can reuse them instead of building new handlers.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PointerInputHandler implements PointerInputEventHandler
{
    public static final PointerInputHandler AWAIT_POINTER_HANDLER = new PointerInputHandler((byte)0);
    public static final PointerInputHandler NOOP_HANDLER_1 = new PointerInputHandler((byte)1);
    public static final PointerInputHandler NOOP_HANDLER_2 = new PointerInputHandler((byte)2);
    public static final PointerInputHandler NOOP_HANDLER_3 = new PointerInputHandler((byte)3);
    public final byte kind;

    public PointerInputHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Function2 block = FlowCollectionLoopKt.getConsumeAllTouches();
                Object result = scope.awaitPointerEventScope(block, continuation);
                // COROUTINE_SUSPENDED must pass up unchanged so the caller resumes later; any
                // completed result is replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            // Kind 3 and any value outside 0 to 2 end here.
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
