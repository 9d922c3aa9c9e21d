/*
 * Asymmetric key parameter that wraps a ChainKey. Two instances are equal when their keys are
 * equal, whatever their private flag.
 */
package unnamed;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class KeyedBooleanItem extends AsymmetricKeyParameter {
    public final ChainKey key;

    public KeyedBooleanItem(boolean isPrivate, ChainKey key) {
        super(isPrivate);
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyedBooleanItem)) {
            return false;
        }
        return this.key.equals(((KeyedBooleanItem) obj).key);
    }
}
