package unnamed;

public abstract class ValueHolder7 extends AsymmetricKeyParams {
    public final Object value;

    /**
     * This constructor always marks the parameters as a private key.
     */
    public ValueHolder7(HqcParameterSet parameter) {
        super(true);
        this.value = parameter;
    }

    public ValueHolder7(Object parameter, boolean isPrivateKey) {
        super(isPrivateKey);
        this.value = parameter;
    }
}
