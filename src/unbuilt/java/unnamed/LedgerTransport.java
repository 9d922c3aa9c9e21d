package unnamed;
import kotlin.coroutines.Continuation;

public interface LedgerTransport {
    String getName();

    Object sendApdu(byte[] bArr, ApduOptions apduOptions, Continuation continuation);

    Object openSession(ComposableSingletons3$AppKt$lambda5$1 composableSingletons3$AppKt$lambda5$1);

    void close();

    boolean isConnected();

    DeviceType getState();

    /**
     * Transports report Bluetooth unless an implementation overrides this default.
     */
    default ConnectionType2 connectionType() {
        return ConnectionType2.Bluetooth;
    }
}
