/*
 * Deserialization strategy that can also write a value through an Encoder2.
 */
package unnamed;

public interface Serializer extends DeserializationStrategy {
    void serialize(Encoder2 encoder, Object value);
}
