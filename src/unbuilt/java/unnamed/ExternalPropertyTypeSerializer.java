/*
 * Type serializer that reports EXTERNAL_PROPERTY as its inclusion style and otherwise reuses
 * ArrayTypeAdapter's behavior; binding it to a property yields a copy tied to that property.
 */
package unnamed;

public final class ExternalPropertyTypeSerializer extends ArrayTypeAdapter {
    public ExternalPropertyTypeSerializer(JsonFormatType baseType, TypeIdMapper idMapper, String propertyName, boolean typeIdVisible, JsonFormatType defaultType, byte marker) {
        super(baseType, idMapper, propertyName, typeIdVisible, defaultType, marker);
    }

    @Override
    public final JsonTypeAdapter bindTo(TypeDescriptorProvider2 descriptorProvider) {
        // Reuses this instance when it is already bound to the same provider, compared by
        // identity; otherwise it copies itself with the new provider.
        return this.property == descriptorProvider ? this : new ExternalPropertyTypeSerializer(this, descriptorProvider, (byte) 0);
    }

    @Override
    public final TypeInclusion getType() {
        return TypeInclusion.EXTERNAL_PROPERTY;
    }

    public ExternalPropertyTypeSerializer(ArrayTypeAdapter source, TypeDescriptorProvider2 descriptorProvider, byte marker) {
        super(source, descriptorProvider, marker);
    }
}
