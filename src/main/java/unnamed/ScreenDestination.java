/*
 * Declares a marker interface over Kotlin's Function type that adds no members.
 */
package unnamed;
import kotlin.Function;

public interface ScreenDestination extends Function {
}
