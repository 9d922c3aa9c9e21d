/*
 * Gives BufferedCodec a fixed process step: it calls amount.m with amount.t and a StepAction built
 * from state with byte 18, then calls amount.I. DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class PaddedLayout extends BufferedCodec {
    public static final PaddedLayout DEFAULT = new PaddedLayout(0, 0, 3);

    public PaddedLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void process(RequestContext4 databaseDeps, Callback buf, gzi amount, ChunkOptions state, PageLoader clock) {
        amount.m(amount.t, new StepAction(state, (byte) 18));
        amount.I();
    }
}
