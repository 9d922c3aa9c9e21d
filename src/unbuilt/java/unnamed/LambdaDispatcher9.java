/*
 * A single Function1 whose behaviour is chosen by the kind byte fixed at construction, so one
 * class serves many unrelated one-argument callbacks. Each case casts the input to the type it
 * expects, then either performs a side effect and returns Unit or returns a derived value. The
 * cases fall into groups: analytics setup on a ConfigurationEditor, status changes to perps
 * funding steps and records made through copy$default, a SQLite read of the whole perps_funding
 * table, type tests on events and markers, and key builders. Any byte outside 0 to 28 falls
 * through to the default case, which expects an Integer.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.peldevex.perps.PerpsFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LambdaDispatcher9 implements Function1 {
   /**
    * Chooses the branch taken in invoke; the field is final, so an instance behaves the same way
    * on every call.
    */
   public final byte kind;

   public LambdaDispatcher9(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      // Each case assumes the caller passes the type that case casts to; any other type throws
      // ClassCastException at the cast.
      switch(this.kind) {
         // Kinds 0 and 3 ignore their input and return Unit.
         case 0:
            return Unit.INSTANCE;
         // Kinds 1, 2, 7, 23 and 27 apply the same AnalyticsHelper.configure step to the editor;
         // kind 14 does this as well and then tags the editor.
         case 1: {
            ConfigurationEditor editor = (ConfigurationEditor)input;
            AnalyticsHelper.configure(editor);
            return Unit.INSTANCE;
         }
         case 2: {
            ConfigurationEditor editor = (ConfigurationEditor)input;
            AnalyticsHelper.configure(editor);
            return Unit.INSTANCE;
         }
         case 3:
            return Unit.INSTANCE;
         case 4: {
            String message = (String)input;
            // The message is wrapped in a one-element array to match the logger's varargs
            // parameter.
            AppLogger.INSTANCE.logErrorMessages(new Object[]{message});
            return Unit.INSTANCE;
         }
         // A null source gives null without calling WalletMapper2.map.
         case 5: {
            PerpsDepositSource source = (PerpsDepositSource)input;
            Object mapped;
            if (source != null) {
               mapped = WalletMapper2.map(source);
            } else {
               mapped = null;
            }

            return mapped;
         }
         // Builds an r4l from the transfer's asset, its value and the runtime class of its route;
         // a null transfer gives an r4l of three nulls, because each local stays null.
         case 6: {
            Transfer3 transfer = (Transfer3)input;
            Object routeClass = null;
            Object asset;
            if (transfer != null) {
               asset = transfer.asset;
            } else {
               asset = null;
            }

            Object value;
            if (transfer != null) {
               value = transfer.value;
            } else {
               value = null;
            }

            if (transfer != null) {
               routeClass = transfer.route.getClass();
            }

            return new r4l(asset, value, routeClass);
         }
         case 7: {
            ConfigurationEditor editor = (ConfigurationEditor)input;
            AnalyticsHelper.configure(editor);
            return Unit.INSTANCE;
         }
         // Kinds 8, 9 and 10 differ only in the status they pass to copy$default: SENT, FAILED and
         // UNKNOWN.
         case 8: {
            PerpsFundingStep step = (PerpsFundingStep)input;
            // the last argument is the mask of the parameters left at their defaults
            return PerpsFundingStep.copy$default(step, null, SendStatus2.SENT, 511);
         }
         case 9: {
            PerpsFundingStep step = (PerpsFundingStep)input;
            return PerpsFundingStep.copy$default(step, null, SendStatus2.FAILED, 511);
         }
         case 10: {
            PerpsFundingStep step = (PerpsFundingStep)input;
            return PerpsFundingStep.copy$default(step, null, SendStatus2.UNKNOWN, 511);
         }
         case 11: {
            PerpsFundingRecord record = (PerpsFundingRecord)input;
            Iterable steps = record.steps;
            // The list is presized to the number of steps; collectionSizeOrDefault falls back to
            // 10 when the iterable is not a Collection.
            ArrayList updatedSteps = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(steps, 10));
            Iterator iterator = steps.iterator();

            // every step that has not been sent yet goes back to sending
            while(iterator.hasNext()) {
               PerpsFundingStep step = (PerpsFundingStep)iterator.next();
               // Enum constants are single instances, so an identity comparison is enough here.
               // Example: steps with statuses SENT, FAILED, UNKNOWN become SENT, SENDING, SENDING,
               // still in the same order.
               if (step.status != SendStatus2.SENT) {
                  step = PerpsFundingStep.copy$default(step, null, SendStatus2.SENDING, 511);
               }

               updatedSteps.add(step);
            }

            // The record is copied with state SOURCE_SENDING and the rebuilt steps list.
            return PerpsFundingRecord.copy$default(record, FundingState.SOURCE_SENDING, null, null, updatedSteps, null, null, null, null, null, null, null, null, 0, 0L, 1065320439);
         }
         case 12: {
            // The static field is read and then discarded; the read can trigger static
            // initialization of PerpsFragment.
            int flags = PerpsFragment.flags;
            return Unit.INSTANCE;
         }
         case 13: {
            SQLiteConnection connection = (SQLiteConnection)input;
            // Selects every perps_funding row, oldest created_at first, so the returned list keeps
            // that order.
            SQLiteStatement statement = connection.prepare("SELECT * FROM perps_funding ORDER BY created_at ASC");
            ArrayList rows;

            // The finally block closes the statement even when a column lookup or a row read
            // throws.
            try {
               // Each column index is resolved by name once, before the row loop, so every row is
               // read by index.
               int operationIdColumn = UiHelpers.getColumnIndexOrThrow(statement, "operation_id");
               int walletIdColumn = UiHelpers.getColumnIndexOrThrow(statement, "wallet_id");
               int kindColumn = UiHelpers.getColumnIndexOrThrow(statement, "kind");
               int stageColumn = UiHelpers.getColumnIndexOrThrow(statement, "stage");
               int routeColumn = UiHelpers.getColumnIndexOrThrow(statement, "route");
               int beneficiaryColumn = UiHelpers.getColumnIndexOrThrow(statement, "beneficiary");
               int sourceAssetIdColumn = UiHelpers.getColumnIndexOrThrow(statement, "source_asset_id");
               int sourceSymbolColumn = UiHelpers.getColumnIndexOrThrow(statement, "source_symbol");
               int sourceDecimalsColumn = UiHelpers.getColumnIndexOrThrow(statement, "source_decimals");
               int sourceAmountColumn = UiHelpers.getColumnIndexOrThrow(statement, "source_amount");
               int targetAmountColumn = UiHelpers.getColumnIndexOrThrow(statement, "target_amount");
               int quoteIdColumn = UiHelpers.getColumnIndexOrThrow(statement, "quote_id");
               int executionIdColumn = UiHelpers.getColumnIndexOrThrow(statement, "execution_id");
               int sourceTxHashColumn = UiHelpers.getColumnIndexOrThrow(statement, "source_tx_hash");
               int l1TxHashColumn = UiHelpers.getColumnIndexOrThrow(statement, "l1_tx_hash");
               int stepsJsonColumn = UiHelpers.getColumnIndexOrThrow(statement, "steps_json");
               int linkSignatureColumn = UiHelpers.getColumnIndexOrThrow(statement, "link_signature");
               int linkDeadlineColumn = UiHelpers.getColumnIndexOrThrow(statement, "link_deadline");
               int registrationJsonColumn = UiHelpers.getColumnIndexOrThrow(statement, "registration_json");
               int depositIdColumn = UiHelpers.getColumnIndexOrThrow(statement, "deposit_id");
               int creditedAmountColumn = UiHelpers.getColumnIndexOrThrow(statement, "credited_amount");
               int accountIndexColumn = UiHelpers.getColumnIndexOrThrow(statement, "account_index");
               int failureReasonColumn = UiHelpers.getColumnIndexOrThrow(statement, "failure_reason");
               int pendingStepColumn = UiHelpers.getColumnIndexOrThrow(statement, "pending_step");
               int estimatedDurationColumn = UiHelpers.getColumnIndexOrThrow(statement, "estimated_duration_seconds");
               int statusAcknowledgedColumn = UiHelpers.getColumnIndexOrThrow(statement, "status_acknowledged");
               int revisionColumn = UiHelpers.getColumnIndexOrThrow(statement, "revision");
               int createdAtColumn = UiHelpers.getColumnIndexOrThrow(statement, "created_at");
               int updatedAtColumn = UiHelpers.getColumnIndexOrThrow(statement, "updated_at");
               rows = new ArrayList();

               // Each step() call moves to the next row and returns false after the last one, so
               // an empty table gives an empty list.
               while(statement.step()) {
                  String operationId = statement.getText(operationIdColumn);
                  String walletId = statement.getText(walletIdColumn);
                  String kind = statement.getText(kindColumn);
                  String stage = statement.getText(stageColumn);
                  String route = statement.getText(routeColumn);
                  String beneficiary = statement.getText(beneficiaryColumn);
                  String sourceAssetId = statement.getText(sourceAssetIdColumn);
                  String sourceSymbol = statement.getText(sourceSymbolColumn);
                  // The decimals are stored as an integer and narrowed to int.
                  int sourceDecimals = (int)statement.getLong(sourceDecimalsColumn);
                  String sourceAmount = statement.getText(sourceAmountColumn);
                  String targetAmount = statement.getText(targetAmountColumn);
                  String quoteId;
                  // Each nullable column is checked with isNull first, so SQL NULL becomes Java
                  // null instead of the value getText would return for it.
                  if (statement.isNull(quoteIdColumn)) {
                     quoteId = null;
                  } else {
                     quoteId = statement.getText(quoteIdColumn);
                  }

                  String executionId;
                  if (statement.isNull(executionIdColumn)) {
                     executionId = null;
                  } else {
                     executionId = statement.getText(executionIdColumn);
                  }

                  String sourceTxHash;
                  if (statement.isNull(sourceTxHashColumn)) {
                     sourceTxHash = null;
                  } else {
                     sourceTxHash = statement.getText(sourceTxHashColumn);
                  }

                  String l1TxHash;
                  if (statement.isNull(l1TxHashColumn)) {
                     l1TxHash = null;
                  } else {
                     l1TxHash = statement.getText(l1TxHashColumn);
                  }

                  String stepsJson = statement.getText(stepsJsonColumn);
                  String linkSignature;
                  if (statement.isNull(linkSignatureColumn)) {
                     linkSignature = null;
                  } else {
                     linkSignature = statement.getText(linkSignatureColumn);
                  }

                  Long linkDeadline;
                  if (statement.isNull(linkDeadlineColumn)) {
                     linkDeadline = null;
                  } else {
                     // Nullable integer columns are held as Long objects so that null can be
                     // stored; getLong is autoboxed.
                     linkDeadline = statement.getLong(linkDeadlineColumn);
                  }

                  String registrationJson;
                  if (statement.isNull(registrationJsonColumn)) {
                     registrationJson = null;
                  } else {
                     registrationJson = statement.getText(registrationJsonColumn);
                  }

                  String depositId;
                  if (statement.isNull(depositIdColumn)) {
                     depositId = null;
                  } else {
                     depositId = statement.getText(depositIdColumn);
                  }

                  String creditedAmount;
                  if (statement.isNull(creditedAmountColumn)) {
                     creditedAmount = null;
                  } else {
                     creditedAmount = statement.getText(creditedAmountColumn);
                  }

                  Long accountIndex;
                  if (statement.isNull(accountIndexColumn)) {
                     accountIndex = null;
                  } else {
                     accountIndex = statement.getLong(accountIndexColumn);
                  }

                  String failureReason;
                  if (statement.isNull(failureReasonColumn)) {
                     failureReason = null;
                  } else {
                     failureReason = statement.getText(failureReasonColumn);
                  }

                  String pendingStep;
                  if (statement.isNull(pendingStepColumn)) {
                     pendingStep = null;
                  } else {
                     pendingStep = statement.getText(pendingStepColumn);
                  }

                  Long estimatedDurationSeconds;
                  if (statement.isNull(estimatedDurationColumn)) {
                     estimatedDurationSeconds = null;
                  } else {
                     estimatedDurationSeconds = statement.getLong(estimatedDurationColumn);
                  }

                  boolean statusAcknowledged;
                  // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
                  if ((int)statement.getLong(statusAcknowledgedColumn) != 0) {
                     statusAcknowledged = true;
                  } else {
                     statusAcknowledged = false;
                  }

                  int revision = (int)statement.getLong(revisionColumn);
                  long createdAt = statement.getLong(createdAtColumn);
                  long updatedAt = statement.getLong(updatedAtColumn);
                  // The constructor arguments follow the same order as the column lookups above.
                  rows.add(new PerpsFundingEntity(operationId, walletId, kind, stage, route, beneficiary, sourceAssetId, sourceSymbol, sourceDecimals, sourceAmount, targetAmount, quoteId, executionId, sourceTxHash, l1TxHash, stepsJson, linkSignature, linkDeadline, registrationJson, depositId, creditedAmount, accountIndex, failureReason, pendingStep, estimatedDurationSeconds, statusAcknowledged, revision, createdAt, updatedAt));
               }
            } finally {
               statement.close();
            }

            return rows;
         }
         case 14: {
            ConfigurationEditor editor = (ConfigurationEditor)input;
            AnalyticsHelper.configure(editor);
            ConfigurationKeys.setTag(editor, "bottom_sheet_close");
            return Unit.INSTANCE;
         }
         case 15: {
            // Kinds 15 and 24 both set the holder's flag to true and return Unit.
            MutableFlagHolder holder = (MutableFlagHolder)input;
            holder.flag = true;
            return Unit.INSTANCE;
         }
         case 16: {
            PerpsFundingRecord record = (PerpsFundingRecord)input;
            // Copies the record as FAILED, with the string nothing_signed in one of the copy
            // arguments.
            return PerpsFundingRecord.copy$default(record, FundingState.FAILED, null, null, null, null, null, null, null, null, null, "nothing_signed", null, 0, 0L, 1065353207);
         }
         case 17: {
            PerpsFundingRecord record = (PerpsFundingRecord)input;
            PerpsFundingRecord updated;
            // Cross-chain swaps move to REGISTRATION_PENDING; every other route is copied as
            // FAILED, with hash_unknown in the same argument position where kind 16 puts
            // nothing_signed.
            if (record.route == TransferRoute.CROSSCHAIN_SWAP) {
               updated = PerpsFundingRecord.copy$default(record, FundingState.REGISTRATION_PENDING, null, null, null, null, null, null, null, null, null, null, null, 0, 0L, 1073741815);
            } else {
               updated = PerpsFundingRecord.copy$default(record, FundingState.FAILED, null, null, null, null, null, null, null, null, null, "hash_unknown", null, 0, 0L, 1065353207);
            }

            return updated;
         }
         case 18: {
            EventSource3 event = (EventSource3)input;
            boolean matches;
            // True only for EventA or Withdrawal; null is an instance of neither, so a null event
            // gives false.
            if (!(event instanceof EventA) && !(event instanceof Withdrawal)) {
               matches = false;
            } else {
               matches = true;
            }

            return matches;
         }
         case 19: {
            km9 scope = (km9)input;
            // drawContent2 runs before DrawHelpers.draw with ComposeStyles.colorStops, so the
            // scope's content is handled first.
            scope.drawContent2();
            DrawHelpers.draw(scope, ComposeStyles.colorStops, 0L, 0L, 0.0F, null, 6, 62);
            return Unit.INSTANCE;
         }
         case 20: {
            MarkerInterface3 marker = (MarkerInterface3)input;
            boolean matches;
            // True only for an ItemSubtype; null gives false.
            if (marker instanceof ItemSubtype) {
               matches = true;
            } else {
               matches = false;
            }

            return matches;
         }
         case 21: {
            String text = (String)input;
            long delay;
            // A blank string, meaning empty or only whitespace, gives 0; anything else gives 300.
            // For example, "  " gives 0 and "ab" gives 300. The result is returned as a boxed
            // Long.
            if (StringsKt.isBlank((CharSequence)text)) {
               delay = 0L;
            } else {
               delay = 300L;
            }

            return delay;
         }
         case 22: {
            StateHolder5 holder = (StateHolder5)input;
            // Kinds 22 and 28 are both keyed on the holder's id, and kind 28 adds the market_
            // prefix.
            return holder.id;
         }
         case 23: {
            ConfigurationEditor editor = (ConfigurationEditor)input;
            AnalyticsHelper.configure(editor);
            return Unit.INSTANCE;
         }
         case 24: {
            MutableFlagHolder holder = (MutableFlagHolder)input;
            holder.flag = true;
            return Unit.INSTANCE;
         }
         case 25: {
            String text = (String)input;
            // Prefixes the text with its length and a colon, so "abc" becomes "3:abc". The leading
            // empty string makes this string concatenation; without it, length plus the ':' char
            // would be added as integers.
            return "" + text.length() + ':' + text;
         }
         case 26: {
            // Returns the input unchanged; the cast only checks that it is a Long.
            Long value = (Long)input;
            return value;
         }
         case 27: {
            ConfigurationEditor editor = (ConfigurationEditor)input;
            AnalyticsHelper.configure(editor);
            return Unit.INSTANCE;
         }
         case 28: {
            StateHolder5 holder = (StateHolder5)input;
            return KeyBuilder.withPrefix(holder.id, "market_");
         }
         default:
            // Covers 29 and above, and also every negative byte value; the input must be an
            // Integer.
            return KeyBuilder.withPrefix((Integer)input, "explore_skeleton_");
      }
   }
}
