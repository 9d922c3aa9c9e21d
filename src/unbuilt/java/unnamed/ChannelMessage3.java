/*
 * Serializable message pairing an AlgorithmId header with a MessageBody; the three-argument
 * constructor is the decoding path, the two-argument one builds directly.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class ChannelMessage3 {
    public final AlgorithmId header;
    public final MessageBody body;

    public static final ChannelMessage3Companion Companion = new ChannelMessage3Companion();

    /**
     * Only the header slot has a serializer, created lazily under PUBLICATION mode; the body slot
     * is null.
     */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new SuppliedDefault((byte) 6)), null};

    public ChannelMessage3(int seenFields, AlgorithmId algorithmId, MessageBody messageBody) {
        // Both fields are required.
        if (3 != (seenFields & 3)) {
            // seenFields 1, header only, gives 1 & 3 = 1 and is rejected; throw null ends the
            // branch if this call returns.
            PluginExceptions.throwMissingFields(seenFields, 3, ChannelMessage3Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.header = algorithmId;
        this.body = messageBody;
    }

    public ChannelMessage3(AlgorithmId algorithmId, MessageBody messageBody) {
        this.header = algorithmId;
        this.body = messageBody;
    }
}
