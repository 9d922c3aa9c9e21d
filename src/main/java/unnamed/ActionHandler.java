/*
 * Marker interface that makes action handlers Kotlin Function types, without adding any members.
 */
package unnamed;
import kotlin.Function;

public interface ActionHandler extends Function {
}
