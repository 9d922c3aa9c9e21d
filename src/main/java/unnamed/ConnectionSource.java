/*
 * Maps each way a connection can be opened to the lowercase string stored in its value field.
 */
package unnamed;

public enum ConnectionSource {
    User("user"),
    DeepLink("deep_link"),
    QrCode("qr_code"),
    TonconnectLocal("tonconnect_local"),
    TonconnectRemote("tonconnect_remote"),
    Walletconnect("walletconnect"),
    EvmInjected("evm_injected");
    
    public final String value;

    private ConnectionSource(String value) {
        this.value = value;
    }
}
