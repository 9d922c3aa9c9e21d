/*
 * Saved state for a suspended prepareTransfer call on a Processor. Its many fields keep the call's
 * working values, such as wallet, balance, token, fee, amount and battery config, across
 * suspension points, and label records where to resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.BalanceEntity;
import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.icu.Coins;
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity;

public final class WalletLoadContinuation2 extends ContinuationImpl {
   public AccountData accountData;
   public Coins coins;
   public BalanceEntity balance;
   public WalletEntity wallet;
   public String recipient;
   public AddressData sourceAddress;
   public AddressData targetAddress;
   public TokenData token;
   public FeeData fee;
   public String comment;
   public Object pendingValue;
   public TransferRequest request;
   public boolean enabled;
   public String tokenAddress;
   public MessageData message;
   public long amount;
   public ChainStore estimate;
   public int attempt;
   public TransferBuilder builder;
   public BatteryConfigEntity batteryConfig;
   public Object result;
   public int label;
   public final Processor processor;

   public WalletLoadContinuation2(Processor processor, ContinuationImpl completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      Processor owner = this.processor;
      // The top bit tells prepareTransfer that it is resumed with this object, whose fields hold
      // the state to continue from.
      this.label = this.label | Integer.MIN_VALUE;
      return owner.prepareTransfer(null, null, null, null, null, null, null, null, false, this);
   }
}
