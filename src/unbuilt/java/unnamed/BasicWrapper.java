package unnamed;

/**
 * A concrete WrapperBase with no added behaviour; config goes straight to the superclass.
 */
public final class BasicWrapper extends WrapperBase {
    public BasicWrapper(WrapperConfig config) {
        super(config);
    }
}
