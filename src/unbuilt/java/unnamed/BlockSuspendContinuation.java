/*
 * Runs a one-argument suspending block once, as a small state machine: the first resume calls the
 * block with this object as its continuation, the second resume returns the block's result, and
 * any later resume fails.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class BlockSuspendContinuation extends RestrictedCoroutine {
   public byte state;
   public final Function1 block;

   public BlockSuspendContinuation(Function1 block, Continuation completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.state) {
      case 0:
         this.state = 1;
         // Rethrows if the resumed result holds a failure, so a failed start never reaches the
         // block.
         ResultKt.throwOnFailure(result);
         Function1 block = this.block;
         MapCopier.checkArity(1, block);
         return block.invoke(this);
      case 1:
         // State 2 means the result has been delivered; a further resume falls to the default
         // branch.
         this.state = 2;
         ResultKt.throwOnFailure(result);
         return result;
      default:
         // Reached when state is 2 or more, after the result was already returned once.
         Logger3.failWith("This coroutine had already completed");
         return null;
      }
   }
}
