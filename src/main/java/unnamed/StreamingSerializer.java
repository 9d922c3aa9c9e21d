/*
 * Both default methods hand work to getSerializer(): the contextual form drops its structure
 * argument, and the plain form adds the shared default provider.
 */
package unnamed;

public interface StreamingSerializer extends ComposedInterface {
    @Override
    default void serializeWithContext(ProtoWriter3 encoder, Object value, CellContext structure) {
        getSerializer().serialize(encoder, value);
    }

    ProtoDelegate getSerializer();

    default void serialize(ProtoWriter3 encoder, Object value) {
        getSerializer().serializeWithContext(encoder, value, DefaultsHolder2.defaultProvider);
    }
}
