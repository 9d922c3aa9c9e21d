package unnamed;

public final class TitledRequest extends WrapperBase {
    public TitledRequest(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }

    public final String getLabel() {
        // Casts config to ConfigMessage2; any other config type throws ClassCastException.
        return ((ConfigMessage2) this.config).getLabelText();
    }
}
