/*
 * A marker interface that adds no members to Kotlin's Function type.
 */
package unnamed;
import kotlin.Function;

public abstract interface ExtendedSource2 extends Function {
}
