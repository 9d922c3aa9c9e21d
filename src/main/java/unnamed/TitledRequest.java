package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class TitledRequest extends GeneratedMessageLite.Builder {
    public TitledRequest(GeneratedMessageLite wrapperConfig) {
        super(wrapperConfig);
    }

    public final String getLabel() {
        // Casts the instance to ConfigMessage2; any other message type throws ClassCastException.
        return ((ConfigMessage2) this.instance).getLabel();
    }
}
