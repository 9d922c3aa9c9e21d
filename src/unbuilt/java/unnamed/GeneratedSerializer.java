/*
 * A serializer that lists child serializers and, by default, no type-parameter serializers.
 */
package unnamed;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();
    default KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
