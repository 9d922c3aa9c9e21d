/*
 * At class load, installs a BroadcasterDefaults instance into BinaryFieldUtils.sharedState unless
 * one is already there, holding the BinaryFieldUtils class lock throughout.
 */
package unnamed;

// Initializes signature verification config once
public abstract class SignatureVerificationInit {

    static {
        // Assigning before the textual declaration is legal Java.
        DEFAULT_FLAG = 0;
        synchronized (BinaryFieldUtils.class) {
            if (BinaryFieldUtils.sharedState == null) {
                BroadcasterDefaults defaults = new BroadcasterDefaults((byte) 26);
                // Java monitors are reentrant, so this nested lock on the same class never blocks.
                synchronized (BinaryFieldUtils.class) {
                    if (BinaryFieldUtils.sharedState != null) {
                        throw new IllegalStateException("Redundantly setting SignatureVerificationConfiguration");
                    }
                    BinaryFieldUtils.sharedState = defaults;
                }
            }
        }
    }

    public static final int DEFAULT_FLAG;
}
