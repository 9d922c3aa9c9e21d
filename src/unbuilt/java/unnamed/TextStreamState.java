package unnamed;

public final class TextStreamState extends i74 {
    public String text;
    public boolean flag;
    public Object value;
    public int label;
    public final MoonPayStatusPoller owner;

    public TextStreamState(MoonPayStatusPoller moonPayStatusPoller, i74 continuation) {
        super(continuation);
        this.owner = moonPayStatusPoller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label marks a resumption, so pollStatus continues from the state saved
        // here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pollStatus(null, null, false, this);
    }
}
