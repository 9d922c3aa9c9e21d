package unnamed;

/**
 * Mutable state made of a dirty flag, a listener and one bridge object referenced by two fields.
 */
public final class StateHolder9 {
    public boolean dirty;
    public StateListener alias;
    public final LedgerSolanaBridge flow = new LedgerSolanaBridge((byte) 1);

    public final LedgerSolanaBridge flowAlias = flow;
}
