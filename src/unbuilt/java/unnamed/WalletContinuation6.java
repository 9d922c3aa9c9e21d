package unnamed;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation6 extends i74 {
   public WalletEntity wallet;
   public Object result;
   public int label;
   public final DataSource owner;

   public WalletContinuation6(DataSource owner, i74 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.loadWallet(null, null, this);
   }
}
