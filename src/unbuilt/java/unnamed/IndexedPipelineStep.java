/*
 * Pipeline step that reads the first context value as an IndexedValue4 and records it in both the
 * options' item list and its lookup, in that order.
 */
package unnamed;

public final class IndexedPipelineStep extends BufferedCodec {

    public static final IndexedPipelineStep instance = new IndexedPipelineStep(0, 1, 1);

    @Override
    public final void process(RequestContext4 ctx, Callback callback, ChunkHandler entry, ChunkOptions options, ChunkMetrics stats) {
        IndexedValue4 indexed = (IndexedValue4) ctx.valueAt(0);

        ((ObjectList2) options.items).add(indexed);
        ((wzb) options.lookup).a(indexed);
    }

    public IndexedPipelineStep(int n, int flags, int version) {
        super(n, flags, version);
    }
}
