/*
 * Coroutine continuation that lets ConfigHolder3.acquireAndRemove suspend and resume. The mutex
 * and stateHolder fields keep its locals across the suspension, and label tracks the resume point.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation extends ContinuationImpl {

         public Object result;
         public int label;
         public final ConfigHolder3 holder;
         public Mutex mutex;
         public StateHolder stateHolder;

         public MutexContinuation(ConfigHolder3 holder, Continuation completion) {
            super(completion);
            this.holder = holder;
         }

         @Override
         public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit marks this call as a resumption, so acquireAndRemove reuses
            // this object instead of creating a new one.
            this.label |= Integer.MIN_VALUE;
            return this.holder.acquireAndRemove(null, this);
         }
}
