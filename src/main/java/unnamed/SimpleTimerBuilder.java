package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite builder that hands its source message straight to GeneratedMessageLite.Builder.
 */
public final class SimpleTimerBuilder extends GeneratedMessageLite.Builder {
    public SimpleTimerBuilder(GeneratedMessageLite source) {
        super(source);
    }
}
