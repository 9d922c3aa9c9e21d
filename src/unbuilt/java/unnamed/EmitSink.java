package unnamed;

/**
 * emitItem receives each item with its index. emitEnd takes only the data.
 */
public interface EmitSink {

    void emitEnd(Object data);

    void emitItem(Object data, ItemContent itemRecycledContentType, ComposeContext composer, int index);
}
