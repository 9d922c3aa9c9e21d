package unnamed;

/**
 * This class adds no state or behaviour of its own to WrapperBase.
 */
public final class ContainerWrapper extends WrapperBase
{
    public ContainerWrapper(final WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
