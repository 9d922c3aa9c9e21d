package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * RawDataMessage's builder: the request goes straight to TimerBuilder; its setters change a copy of the message.
 */
public final class WrappedRequest extends GeneratedMessageLite.Builder {
    public WrappedRequest(GeneratedMessageLite originalRequest) {
        super(originalRequest);
    }

    public final WrappedRequest setRawData(TransactionRaw value) {
        copyOnWrite();
        ((RawDataMessage) instance).setRawData(value);
        return this;
    }

    public final WrappedRequest addSignature(ByteString value) {
        copyOnWrite();
        ((RawDataMessage) instance).addSignature(value);
        return this;
    }
}
