/*
 * Supplies ClientHolder2 with a BouncyCastleProvider: the one registered in Security under "BC" if
 * it is of that class, otherwise one instance created lazily and shared by all later
 * constructions.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class SharedBouncyCastleProvider extends ClientHolder2 {
    public static volatile BouncyCastleProvider instance;

    public SharedBouncyCastleProvider() {
        super(sharedProvider());
    }

    private static BouncyCastleProvider sharedProvider() {
        // The class lock makes the lookup and lazy creation atomic, so concurrent constructors
        // never create two fallback instances.
        synchronized (SharedBouncyCastleProvider.class) {
            Provider provider = Security.getProvider("BC");
            if (!(provider instanceof BouncyCastleProvider)) {
                if (instance == null) {
                    BouncyCastleProvider bouncyCastleProvider = new BouncyCastleProvider();
                    instance = bouncyCastleProvider;
                }
                return instance;
            }
            return (BouncyCastleProvider) provider;
        }
    }
}
