/*
 * Marker interface: a Kotlin Function type that declares no members.
 */
package unnamed;
import kotlin.Function;

public interface SignalSource extends Function {
}
