/*
 * JsonSerializer that attaches a fixed TypeSerializer: a plain serialize call goes to the
 * delegate's serializeWithType with the stored TypeSerializer.
 */
package unnamed;

public final class WrappingSerializer extends JsonSerializer {
   public final JsonSerializer delegate;
   public final TypeSerializer typeSerializer;

   public WrappingSerializer(TypeSerializer typeSerializer, JsonSerializer delegate) {
      super(0);
      this.typeSerializer = typeSerializer;
      this.delegate = delegate;
   }

   @Override
   public final void serialize(Object value, JsonGenerator generator, SerializerProvider provider) {
      this.delegate.serializeWithType(value, generator, provider, this.typeSerializer);
   }

   @Override
   public final void serializeWithType(Object value, JsonGenerator generator, SerializerProvider provider, TypeSerializer typeSerializer) {
      // A type serializer supplied by the caller is used in place of the stored one.
      this.delegate.serializeWithType(value, generator, provider, typeSerializer);
   }
}
