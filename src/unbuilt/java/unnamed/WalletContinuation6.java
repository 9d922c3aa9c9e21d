/*
 * Continuation for DataSource.loadWallet that keeps a WalletEntity alongside the resumed result;
 * invokeSuspend marks label and calls loadWallet again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation6 extends ContinuationImpl {
   public WalletEntity wallet;
   public Object result;
   public int label;
   public final DataSource owner;

   public WalletContinuation6(DataSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the sign bit marks label while keeping its lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadWallet(null, null, this);
   }
}
