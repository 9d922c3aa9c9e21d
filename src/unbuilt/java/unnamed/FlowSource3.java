/*
 * Declares a data source whose fetch, update and collect calls are Kotlin suspend-style, taking a
 * Continuation, and which also exposes a Flow.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource3 {
    Object fetch(Continuation continuation);

    Object update(Function1 function1, Continuation continuation);

    Object delete(BannerFlowLambda bannerFlowLambda);

    Object collect(Function2 function2, Continuation continuation);

    Flow asFlow();
}
