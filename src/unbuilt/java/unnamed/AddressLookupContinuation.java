/*
 * Keeps the suspended state of AccountEventsRepository.loadAddressHistory, holding the address,
 * time range, cursor, query and limit across suspension points. invokeSuspend records the result,
 * sets the sign bit of label and enters the function again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.BlockchainAddress;
import com.peldevex.wallet.api.entity.value.Timestamp;

public final class AddressLookupContinuation extends ContinuationImpl {
   public BlockchainAddress address;
   public Timestamp startTime;
   public Timestamp endTime;
   public HistoryCursor cursor;
   public String query;
   public int limit;
   public Object result;
   public int label;
   public final AccountEventsRepository this$0;

   public AddressLookupContinuation(AccountEventsRepository repository, ContinuationImpl completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadAddressHistory(null, null, null, null, 0, this);
   }
}
