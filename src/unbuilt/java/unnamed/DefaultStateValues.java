package unnamed;

/**
 * Holds four shared default values, an int of 4, a fallback, true and 1.0, each wrapped in its own
 * BooleanState.
 */
public abstract class DefaultStateValues {

    public static final BooleanState defaultInt = new BooleanState(Integer.valueOf(4));
    public static final BooleanState defaultFallback = new BooleanState(FallbackValues.DEFAULT);
    public static final BooleanState defaultFlag = new BooleanState(Boolean.TRUE);
    public static final BooleanState defaultRatio = new BooleanState(Double.valueOf(1.0));
}
