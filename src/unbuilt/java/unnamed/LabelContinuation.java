package unnamed;

public final class LabelContinuation extends i74 {

    public final MoonPayProvider owner;

    public Object fieldResult;
    public int fieldLabel;
    public String fieldKey;

    public LabelContinuation(MoonPayProvider owner, i74 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.fieldResult = result;
        // Setting the sign bit marks this frame as a resumption, so findOffer continues from its
        // saved state.
        this.fieldLabel |= Integer.MIN_VALUE;
        return owner.findOffer(null, null, this);
    }
}
