/*
 * A no-argument callback that reports a purchase request to a WalletEventListener and always
 * returns Unit. Mode 0 calls onBuyTon and any other mode calls onGetTrx. In both branches the
 * state's source is mapped to a PurchaseSource, with PurchaseSource.Other used when the mapping
 * gives null. Nothing is reported when the listener is null.
 */
package unnamed;

import com.peldevex.deposit.WithdrawFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TopUpCallback implements Function0 {
   public final byte mode;
   public final WalletEventListener listener;
   public final WithdrawState state;

   public TopUpCallback(WalletEventListener listener, WithdrawState state, byte mode) {
      this.mode = mode;
      this.listener = listener;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      WithdrawState state = this.state;
      WalletEventListener listener = this.listener;
      switch (mode) {
         case 0: {
            int stability = WithdrawFragment.$stable;
            if (listener != null) {
               // state must be non-null whenever a listener is present, since its source field is
               // read here.
               PurchaseSource source = SourceMapper.toPurchaseSource(state.source);
               listener.onBuyTon(source == null ? PurchaseSource.Other : source);
            }
            return Unit.INSTANCE;
         }
         default: {
            int stability = WithdrawFragment.$stable;
            if (listener != null) {
               PurchaseSource source = SourceMapper.toPurchaseSource(state.source);
               listener.onGetTrx(source == null ? PurchaseSource.Other : source);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
