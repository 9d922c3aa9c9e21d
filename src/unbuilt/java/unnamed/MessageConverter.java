/*
 * Keeps the Digest2 it was built with. convert casts its key argument to TypedKeyParams, so a key
 * of any other type fails with a ClassCastException.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class MessageConverter {
    public final Digest2 source;

    public MessageConverter(Digest2 digest2) {
        this.source = digest2;
    }

    public final byte[] convert(AsymmetricKeyParameter keyType) {
        TypedKeyParams typedKey = (TypedKeyParams) keyType;
        throw null;
    }
}
