/*
 * Adapts the four-argument method SessionState3.onMessage to a functional interface by exposing a
 * Kotlin function reference bound to target.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InAppMessageBridge implements FunctionAdapter {

    public final SessionState3 target;

    public InAppMessageBridge(SessionState3 sessionState3) {
        this.target = sessionState3;
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on every call. Equality and hashing therefore rest on Kotlin
        // function references comparing receiver, owner, name and signature, not on object
        // identity.
        return new FunctionReferenceImpl(4, target, SessionState3.class, "onMessage",
                "onMessage(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lcom/peldevex/webview/bridge/transport/InAppTransport$Reply;)V",
                0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Only another InAppMessageBridge can compare equal, even if a different adapter wraps the
        // same method.
        if (obj instanceof InAppMessageBridge) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
