package unnamed;

public final class SuspendingResume extends i74 {
    public Object result;
    public int label;
    public final PairingStore pairingStore;

    public SuspendingResume(PairingStore pairingStore, i74 continuation) {
        super(continuation);
        this.pairingStore = pairingStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so update continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.pairingStore.update(null, this);
    }
}
