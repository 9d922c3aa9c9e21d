/*
 * Completes an owner from another future: run copies the future's value into the owner, but only
 * while the owner still points at this runnable.
 */
package unnamed;

public final class CompleteRunnable implements Runnable {
   public final Node2 owner;
   public final ExecutorFuture future;

   public CompleteRunnable(Node2 owner, ExecutorFuture future) {
      this.owner = owner;
      this.future = future;
   }

   @Override
   public final void run() {
      // Only completes the owner while it is still waiting on this runnable.
      if (this.owner.value == this) {
         ExecutorFuture future = this.future;
         Node2 owner = this.owner;
         // The value is read first. The compare-and-set then swaps it in only if owner.value is
         // still this runnable, so complete runs at most once, and only for the call that won the
         // swap.
         Object valueToSet = Node2.getFutureValue(future);
         if (FutureAtomics.HELPER.casValue(owner, this, valueToSet)) {
            Node2.complete(this.owner);
         }
      }
   }
}
