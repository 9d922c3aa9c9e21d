/*
 * Turns a source flow into a SharedFlow held in the given scope with a replay of one. The source
 * passes through two transform stages, the first built by FlowBuilders.buildFlow and the second by
 * FlowKt.flow, then is wrapped, gains onStart and onCompletion actions, and is finally shared.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public abstract class FlowUtils {
   public static final SharedFlow toSharedFlow(Flow flow, CoroutineScopeHolder scope) {
      ScopeBoundLambda scopeBound = new ScopeBoundLambda(null, scope, (byte) 5);
      Flow boundFlow = FlowBuilders.buildFlow(new TransformFlowLambda(flow, scopeBound, null, (byte) 1));
      ErrorHandlerLambda errorHandler = new ErrorHandlerLambda(3, null, (byte) 1);
      Flow handledFlow = FlowKt.flow(new TransformFlowLambda(boundFlow, errorHandler, null, (byte) 0));
      // Shared lazily in the given scope, replaying the latest value.
      return FlowKt.shareIn(FlowKt.onCompletion(FlowKt.onStart(new WrappedFlow(handledFlow, (byte) 5), new StartLambda(2, null, (byte) 2)),
            new CompletionLambda(3, null, (byte) 0)), scope, SharingStarted.Companion.getLazily(), 1);
   }
}
