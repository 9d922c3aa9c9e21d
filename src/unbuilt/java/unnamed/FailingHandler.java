/*
 * Provides one shared handler whose a method throws the exception that Errors.failure builds from
 * the key, ignoring the value. The static block creates that instance and builds a nested FieldTag
 * descriptor.
 */
package unnamed;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FailingHandler implements jgc {
    public static final FailingHandler instance;

    static {
        instance = new FailingHandler();
        Class<FieldTag> tagType = FieldTag.class;
        // The built descriptor is not kept.
        PluginGeneratedSerialDescriptor.build(TagMaps.entry(FieldTag.class, PluginGeneratedSerialDescriptor.withTag(TagMaps.entry(tagType, PluginGeneratedSerialDescriptor.withTag(TagMaps.entry(tagType, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void a(Object key, Object value) {
        throw Errors.failure(key);
    }
}
