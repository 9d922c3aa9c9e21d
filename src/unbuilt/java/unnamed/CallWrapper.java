package unnamed;

public final class CallWrapper extends WrapperBase {

    /**
     * Passes config straight to WrapperBase and adds no state of its own.
     */
    public CallWrapper(WrapperConfig config) {
        super(config);
    }

}
