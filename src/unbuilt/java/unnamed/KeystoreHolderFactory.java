/*
 * Acts as a function reference to KeystoreHolder's no-argument constructor, shared through
 * INSTANCE. Each invoke creates a new KeystoreHolder and sets its crypto field to
 * KeystoreCrypto.PAC_INSTANCE before returning it.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

public final class KeystoreHolderFactory extends FunctionReferenceImpl implements Function0 {
    public static final KeystoreHolderFactory INSTANCE = new KeystoreHolderFactory(0, KeystoreHolder.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        KeystoreHolder factory = new KeystoreHolder();
        factory.crypto = KeystoreCrypto.PAC_INSTANCE;
        return factory;
    }

    public KeystoreHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
