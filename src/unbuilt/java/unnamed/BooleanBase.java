package unnamed;

/**
 * Abstract. It forwards the flag unchanged to the AsymmetricKeyParams constructor.
 */
public abstract class BooleanBase extends AsymmetricKeyParams implements BooleanSource {
    public BooleanBase(boolean z) {
        super(z);
    }
}
