package unnamed;

/**
 * Adds nothing to BaseWrapper. It only passes the config to the super constructor.
 */
public final class ConfigWrapper extends BaseWrapper {
    public ConfigWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
