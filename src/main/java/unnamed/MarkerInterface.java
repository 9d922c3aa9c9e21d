/*
 * Marker interface that adds no members to Kotlin's Function and serves only as a type tag.
 */
package unnamed;
import kotlin.Function;

public interface MarkerInterface extends Function {
}
