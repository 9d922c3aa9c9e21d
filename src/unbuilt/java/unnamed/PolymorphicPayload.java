/*
 * A serializable polymorphic interface whose concrete type is named in the "@type" discriminator
 * key.
 */
package unnamed;

@ClassDiscriminator(discriminator = "@type")
@SerializableType
public interface PolymorphicPayload<T> extends TypedPayload {
    PolymorphicPayloadCompanion Companion = PolymorphicPayloadCompanion.INSTANCE;
}
