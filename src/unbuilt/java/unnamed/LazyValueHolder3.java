package unnamed;

public final class LazyValueHolder3 {
    public final IntPair dataSource;
    public final boolean enabled;
    public final DerivedStateImpl derived;

    public LazyValueHolder3(IntPair intPair, boolean z) {
        this.dataSource = intPair;
        this.enabled = z;
        // The derived value is created once here, from the same intPair kept in dataSource.
        this.derived = StateFactory.derivedStateOf(new DerivedValueFunction(intPair, (byte) 2));
    }
}
