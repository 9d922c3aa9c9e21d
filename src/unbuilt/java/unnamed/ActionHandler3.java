/*
 * Single type combining ja9 with Function1, for handlers invoked with one argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ActionHandler3 extends ja9, Function1 {
}
