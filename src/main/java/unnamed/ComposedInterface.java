/*
 * Merges DefaultCodec and DefaultDecodeCodec into a single interface type without adding any
 * members.
 */
package unnamed;

public interface ComposedInterface extends DefaultCodec, DefaultDecodeCodec {
}
