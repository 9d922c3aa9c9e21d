package unnamed;

public final class ConfiguredWrapper extends WrapperBase {

    public ConfiguredWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
