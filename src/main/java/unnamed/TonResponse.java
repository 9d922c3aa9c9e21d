/*
 * Serializable wrapper around a single result value. Its kotlinx.serialization descriptor declares
 * exactly one required element, result. The int constructor serves deserialization; the
 * one-argument constructor creates instances directly.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@RouteTarget
public final class TonResponse<T> {
    public static final TonResponseCompanion Companion = new TonResponseCompanion();
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final Object result;

    static {
        // The descriptor has one element, and false marks result as required, which the seen0 bit
        // check in the deserialization constructor enforces.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.peldevex.chainkit.chain.ton.data.TonResponse", null, 1);
        serialDescriptorImpl.addElement("result", false);
        descriptor = serialDescriptorImpl;
    }

    /**
     * Deserialization constructor. Bit 0 of seen0 records that "result" was present: seen0 = 1 succeeds
     * and seen0 = 0 throws.
     */
    public TonResponse(int seen0, Object result) {
        if (1 == (seen0 & 1)) {
            this.result = result;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, descriptor);
            // throwMissingFieldException throws, so this line is never reached; it tells the
            // compiler the branch ends and result needs no assignment.
            throw null;
        }
    }

    public TonResponse(Object result) {
        this.result = result;
    }
}
