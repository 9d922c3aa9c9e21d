/*
 * Wire enum adapter that turns a numeric error code read from a message into the matching
 * ErrorCode2 constant. The constructor passes the type, syntax and default constant straight to
 * EnumAdapter.
 */
package unnamed;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class ErrorCodeTable extends EnumAdapter<ErrorCode2> {
   public ErrorCodeTable(KClass typeInfo, Syntax kind, ErrorCode2 defaultCode) {
      super(typeInfo, kind, defaultCode);
   }

   @Override
   public final ErrorCode2 fromValue(int code) {
      // The result is discarded; the call only fails fast if Companion is null.
      ErrorCode2.Companion.getClass();
      // Codes map one to one onto constants 0 through 26, so fromValue(3) gives Error_low_balance
      // and fromValue(26) gives Error_tx_hash_mismatch.
      return (switch (code) {
         case 0 -> ErrorCode2.OK;
         case 1 -> ErrorCode2.Error_general;
         case 2 -> ErrorCode2.Error_internal;
         case 3 -> ErrorCode2.Error_low_balance;
         case 4 -> ErrorCode2.Error_zero_amount_requested;
         case 5 -> ErrorCode2.Error_missing_private_key;
         case 6 -> ErrorCode2.Error_wrong_fee;
         case 7 -> ErrorCode2.Error_signing;
         case 8 -> ErrorCode2.Error_tx_too_big;
         case 9 -> ErrorCode2.Error_missing_input_utxos;
         case 10 -> ErrorCode2.Error_not_enough_utxos;
         case 11 -> ErrorCode2.Error_script_redeem;
         case 12 -> ErrorCode2.Error_script_output;
         case 13 -> ErrorCode2.Error_script_witness_program;
         case 14 -> ErrorCode2.Error_invalid_memo;
         case 15 -> ErrorCode2.Error_invalid_private_key;
         case 16 -> ErrorCode2.Error_invalid_address;
         case 17 -> ErrorCode2.Error_invalid_utxo;
         case 18 -> ErrorCode2.Error_invalid_utxo_amount;
         case 19 -> ErrorCode2.Error_input_parse;
         case 20 -> ErrorCode2.Error_no_support_n2n;
         case 21 -> ErrorCode2.Error_signatures_count;
         case 22 -> ErrorCode2.Error_invalid_params;
         case 23 -> ErrorCode2.Error_invalid_requested_token_amount;
         case 24 -> ErrorCode2.Error_not_supported;
         case 25 -> ErrorCode2.Error_dust_amount_requested;
         case 26 -> ErrorCode2.Error_tx_hash_mismatch;
         // Any other code, such as 27 or a negative number, yields null, which EnumAdapter treats
         // as an unrecognised value rather than as the default constant.
         default -> null;
      });
   }
}
