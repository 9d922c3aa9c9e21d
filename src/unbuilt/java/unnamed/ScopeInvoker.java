package unnamed;
import kotlinx.serialization.json.Json;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every mode writes target into the receiver in the same way.
 */
public final class ScopeInvoker implements Function1 {
    public final Json target;
    public final byte mode;

    public ScopeInvoker(Json target, byte start) {
        this.mode = start;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        Json object = this.target;
        // The cast accepts null, so a null receiver reaches the explicit check and throws with the
        // builder receiver's name.
        o54 result = (o54)receiver;
        switch (this.mode) {
            case 0:
                if (result == null) {
                    throw new NullPointerException("$this$buildJsonObject");
                } else {
                    a49.a(result, object, ByteDecoder.e);
                    return Unit.INSTANCE;
                }
            default:
                if (result == null) {
                    throw new NullPointerException("$this$buildJsonObject");
                } else {
                    a49.a(result, object, ByteDecoder.e);
                    return Unit.INSTANCE;
                }
        }
    }
}
