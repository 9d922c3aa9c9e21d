/*
 * Maps a PerpsFundingRecord to an updated copy using an ExecutionResult: mode 0 marks it SETTLED
 * with a transaction hash, and any other mode marks it REFUNDED and attaches source.refundInfo.
 * Both build the copy through copy$default, whose final bit mask decides which passed arguments
 * replace fields and which keep the record's values.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StatusMapper implements Function1 {
   public final byte mode;
   public final ExecutionResult source;

   public StatusMapper(ExecutionResult source, byte mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      ExecutionResult source = this.source;
      switch (mode) {
         case 0: {
            PerpsFundingRecord record = (PerpsFundingRecord)value;
            FundingState state = FundingState.SETTLED;
            List hashes = source.txHashes;
            String txHash;
            // The first entry of source.txHashes is used; a null or empty list, or a null first
            // entry, falls back to the record's l1TxHash.
            if (hashes == null || (txHash = (String)CollectionsKt.firstOrNull(hashes)) == null) {
               txHash = record.l1TxHash;
            }

            return PerpsFundingRecord.copy$default(record, state, null, txHash, null, null, null, null, null, null, null, null, null, 0, 0L, 1073725431);
         }
         default: {
            PerpsFundingRecord record = (PerpsFundingRecord)value;
            return PerpsFundingRecord.copy$default(record, FundingState.REFUNDED, null, null, null, null, null, null, null, null, null, source.refundInfo, null, 0, 0L, 1065353207);
         }
      }
   }
}
