package unnamed;

public abstract class ParameterizedBase extends AsymmetricKeyParams {
    public final Entry parameters;

    public ParameterizedBase(boolean z, Entry entry) {
        super(z);
        // Null parameters are rejected here, so subclasses can read parameters without checking
        // for null.
        if (entry == null) {
            Logger3.logError("'parameters' cannot be null");
            throw null;
        }
        this.parameters = entry;
    }
}
