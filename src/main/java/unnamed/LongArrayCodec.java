/*
 * Declares encode and decode, each taking a long array and returning nothing.
 */
package unnamed;

public interface LongArrayCodec {
    public abstract void encode(long[] values);

    public abstract void decode(long[] values);
}
