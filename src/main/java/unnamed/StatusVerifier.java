package unnamed;
import com.google.protobuf.Internal;

/**
 * Verifier of the status enum of SettingsMessage2 (getStatus) and ProtoSettings (getStatusCode): numbers 0 to 4.
 */
public final class StatusVerifier implements Internal.EnumVerifier {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    @Override
    public final boolean isInRange(int number) {
        return number >= 0 && number <= 4;
    }
}
