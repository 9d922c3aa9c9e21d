/*
 * Adapts a Function1 and a CollectorScope to AbstractFunctionCollector with no added behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionCollector extends AbstractFunctionCollector {

	public FunctionCollector(Function1 function1, CollectorScope scope) {
		super(function1, scope);
	}
}
