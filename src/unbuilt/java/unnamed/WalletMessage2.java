/*
 * Defines a protobuf-lite message with three fields. Class loading creates and registers one
 * shared default instance, and dynamicMethod answers the runtime's requests by MethodToInvoke
 * ordinal with that instance, a fresh one, a ptn built from it, or field metadata.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WalletMessage2 extends GeneratedMessageLite.Builder {
    private static final WalletMessage2 DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private String label_ = "";

    static {
        WalletMessage2 defaultInstance = new WalletMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering during class initialization lets lookups by class find the default before
        // any instance exists.
        AbstractBuilder.registerDefaultInstance(WalletMessage2.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals 1 and 6 have no case and fall to default.
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(WalletMessage2.DEFAULT_INSTANCE, "", new Object[]{"", "", ContainmentUtilKt.verifier, ""});
            }
            case 3: {
                return new WalletMessage2();
            }
            case 4: {
                return new ptn(WalletMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return WalletMessage2.DEFAULT_INSTANCE;
            }
            default: {
                // Throwing null raises a NullPointerException for every unhandled ordinal.
                throw null;
            }
        }
    }
}
