/*
 * Declares encode and decode, each converting one Object into another.
 */
package unnamed;

public interface Codec2 {
    Object decode(Object encoded);
    Object encode(Object value);
}
