package unnamed;

public interface StreamingSerializer extends ComposedInterface {
    @Override
    default void serializeWithContext(ProtoWriter3 encoder, Object obj, CellContext structure) {
        getSerializer().serialize(encoder, obj);
    }

    ProtoDelegate getSerializer();

    default void serialize(ProtoWriter3 encoder, Object obj) {
        // Always uses defaultProvider as the context for the delegate.
        getSerializer().serializeWithContext(encoder, obj, DefaultsHolder2.defaultProvider);
    }
}
