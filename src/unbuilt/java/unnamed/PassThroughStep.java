/*
 * Codec step whose process ignores the sink, source and metrics arguments. It posts a
 * DeferredTask, built from the options and the listener with kind 3, to the listener's own target.
 */
package unnamed;

public final class PassThroughStep extends BufferedCodec
{
    public static final PassThroughStep DEFAULT = new PassThroughStep(0, 0, 3);

    @Override
    public final void process(RequestContext4 sink, Callback source, ChunkHandler listener, ChunkOptions key, ChunkMetrics context) {
        final var target = listener.target;
        final var emission = new DeferredTask(key, listener, (byte)3);

        listener.post(target, emission);
    }

    public PassThroughStep(int metadataSize, int indexEntrySize, int tailFlags) {
        super(metadataSize, indexEntrySize, tailFlags);
    }
}
