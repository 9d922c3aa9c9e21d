package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A sign request that asks to sign a message (ConfirmType.Message): the message and its kind.
 * Its serializer is ConfirmMessageSerializer. TagValue names it ResponseHandlerF.
 */
public final class ViewModelTypeF implements ConfirmType {
    /** Indexed by field order: data needs none, kind is the ConfirmType.Message.Type enum. */
    public static final Lazy[] childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultsSupplier((byte) 19))};
    public final String data;
    public final ConfirmMessageKind kind;

    public ViewModelTypeF(String data, ConfirmMessageKind kind) {
        data.getClass();
        kind.getClass();
        this.data = data;
        this.kind = kind;
    }

    // Deserialization constructor: both fields are required (bits 1 and 2 of seen).
    public ViewModelTypeF(int seen, String data, ConfirmMessageKind kind) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ConfirmMessageSerializer.instance.getDescriptor());
            throw null;
        }
        this.data = data;
        this.kind = kind;
    }
}
