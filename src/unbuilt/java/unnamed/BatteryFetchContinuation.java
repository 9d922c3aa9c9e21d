/*
 * Keeps the working values of a suspended Processor.process call in its fields, so they survive
 * each suspension. When resumed, invokeSuspend stores the result, flags the label and calls
 * process again with null arguments and this continuation. process can then pick up its values
 * from these fields.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity;

import java.util.List;

public final class BatteryFetchContinuation extends ContinuationImpl {
  public BatteryState updatedBatteryState;
  public long amount;
  public int index;
  public WalletEntity wallet;
  public AccountRef account;
  public List items;
  public ChargeRequest chargeRequest;
  public BatteryState batteryState;
  public TransferPlan transferPlan;
  /**
   * Records where process resumes; its sign bit is set on each resumption.
   */
  public int label;
  public BatteryConfigEntity batteryConfig;
  public Object result;
  public List messages;
  public TransactionDraft transaction;
  public FeeQuote feeQuote;
  public final Processor this$0;

  public BatteryFetchContinuation(Processor processor, Continuation completion) {
    super(completion);
    this.this$0 = processor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.process(null, null, null, null, null, this);
  }
}
