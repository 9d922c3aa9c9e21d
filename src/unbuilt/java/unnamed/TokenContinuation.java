package unnamed;

public final class TokenContinuation extends Continuation2 {
    public PerpsDepositSource first;
    public SignRequest second;
    public EventFlow third;
    public Object result;
    public int label;

    public final AddressRepository repository;

    public TokenContinuation(AddressRepository addressRepository, Continuation2 continuation2) {
        super(continuation2);
        this.repository = addressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // All arguments are passed as null. On resume, fetch relies on this continuation, whose
        // label carries the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, null, null, null, this);
    }
}
