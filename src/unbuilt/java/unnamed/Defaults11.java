package unnamed;

/**
 * Interface that exposes the shared SharedInstances3 singleton to implementers as a default
 * configuration constant.
 */
public interface Defaults11 {
    public static final SharedInstances3 DEFAULT_CONFIG = SharedInstances3.INSTANCE;
}
