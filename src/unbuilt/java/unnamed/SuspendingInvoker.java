package unnamed;

public final class SuspendingInvoker extends i74 {
    public long savedLong;
    public Object savedResult;
    public int stateFlags;
    public final Repository2 owner;

    public SuspendingInvoker(Repository2 repository2, i74 continuation) {
        super(continuation);
        this.owner = repository2;
    }

    /**
     * Saves the resumed result and sets the top bit of stateFlags, then re-enters load() with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
