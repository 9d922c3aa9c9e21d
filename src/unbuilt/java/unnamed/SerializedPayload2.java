/*
 * Payload type whose subclasses expose their content as a byte wrapper plus separate metadata.
 */
package unnamed;

public abstract class SerializedPayload2 extends PayloadBase {
    public abstract ByteArrayWrapper2 toBytes();
    public abstract Base642 getMetadata();
}
