/*
 * A Wire protobuf enum of signing-output results, where each constant carries its wire number. The
 * companion's ADAPTER converts between those numbers and the constants.
 */
package unnamed

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** The error of a signing output; OK when signing succeeded. Numbers as ErrorCodeTable decodes them. */
enum class ErrorCode2(override val value: Int) : WireEnum {
    /**
     * OK is also passed to the adapter below as its identity value, the proto3 zero.
     */
    OK(0),
    Error_general(1),
    Error_internal(2),
    Error_low_balance(3),
    Error_zero_amount_requested(4),
    Error_missing_private_key(5),
    Error_wrong_fee(6),
    Error_signing(7),
    Error_tx_too_big(8),
    Error_missing_input_utxos(9),
    Error_not_enough_utxos(10),
    Error_script_redeem(11),
    Error_script_output(12),
    Error_script_witness_program(13),
    Error_invalid_memo(14),
    Error_invalid_private_key(15),
    Error_invalid_address(16),
    Error_invalid_utxo(17),
    Error_invalid_utxo_amount(18),
    Error_input_parse(19),
    Error_no_support_n2n(20),
    Error_signatures_count(21),
    Error_invalid_params(22),
    Error_invalid_requested_token_amount(23),
    Error_not_supported(24),
    Error_dust_amount_requested(25),
    /**
     * The numbers run from 0 to 26 with no gaps. Messages hold the number, not the name, so a new
     * code needs an unused number and an existing number must not move.
     */
    Error_tx_hash_mismatch(26);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ErrorCode2> = ErrorCodeTable(ErrorCode2::class, Syntax.PROTO_3, OK)
    }
}
