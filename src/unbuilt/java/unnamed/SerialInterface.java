/*
 * An interface serialized by SerialInterfaceSerializer. It exposes the shared serializer holder as
 * Companion.
 */
package unnamed;

@SerializableWith(with = SerialInterfaceSerializer.class)
public interface SerialInterface {
    public static final SerializerHolder2 Companion = SerializerHolder2.instance;
}
