/*
 * Immutable Wire protobuf message for one transaction input, holding at most one of ten
 * alternative input kinds plus the raw unknown fields. The constructor enforces that one-of rule,
 * so no instance can exist with two kinds set. equals, hashCode and toString each cover the same
 * ten fields, and equals and hashCode also cover unknownFields. Encoding goes through the shared
 * DESCRIPTOR adapter. Because newBuilder always throws, a changed input has to be made by calling
 * the constructor again.
 */
package unnamed
import com.squareup.wire.internal.countNonNull
import okio.ByteString
import com.squareup.wire.Message

/**
 * A transaction input; at most one of its input kinds may be set.
 *
 * @param p2pk A pay-to-public-key input.
 * @param p2pkh A pay-to-public-key-hash input.
 * @param p2wpkh A pay-to-witness-public-key-hash input.
 * @param p2trKeyPath A Taproot key path spend.
 * @param brc20Inscribe A BRC-20 inscription input.
 * @param babylonStakingTimelockPath A Babylon staking time-lock path
 * @param babylonStakingUnbondingPath A Babylon staking unbonding path
 * @param babylonStakingSlashingPath A Babylon staking slashing path
 * @param babylonUnbondingTimelockPath A Babylon unbonding time-lock path
 * @param babylonUnbondingSlashingPath A Babylon unbonding slashing path
 */
class InputBuilder(
    val p2pk: ByteString?,
    val p2pkh: PublicKeyOrHash?,
    val p2wpkh: PublicKeyOrHash?,
    val p2trKeyPath: ByteString?,
    val brc20Inscribe: InputBrc20Inscription?,
    val babylonStakingTimelockPath: StakingTimelockPath?,
    val babylonStakingUnbondingPath: StakingUnbondingPath?,
    val babylonStakingSlashingPath: StakingSlashingPath?,
    val babylonUnbondingTimelockPath: UnbondingTimelockPath?,
    val babylonUnbondingSlashingPath: UnbondingSlashingPath?,
    unknownFields: ByteString,
) : Message<InputBuilder, Nothing>(DESCRIPTOR, unknownFields) {
    /**
     * Always throws AssertionError, since no builder type exists; callers must construct a new
     * instance, which runs the one-of check again.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    init {
        // countNonNull counts the set fields, and require throws IllegalArgumentException with the
        // message below when two or more are set. For example, p2pk and p2wpkh both set gives a
        // count of 2 and fails, while all fields null is allowed.
        require(
            countNonNull(
                p2pk,
                p2pkh,
                p2wpkh,
                p2trKeyPath,
                brc20Inscribe,
                babylonStakingTimelockPath,
                babylonStakingUnbondingPath,
                babylonStakingSlashingPath,
                babylonUnbondingTimelockPath,
                babylonUnbondingSlashingPath,
            ) <= 1,
        ) {
            "At most one of p2pk, p2pkh, p2wpkh, p2tr_key_path, brc20_inscribe, babylon_staking_timelock_path, babylon_staking_unbonding_path, babylon_staking_slashing_path, babylon_unbonding_timelock_path, babylon_unbonding_slashing_path " +
                "may be non-null"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InputBuilder) return false
        // unknownFields are compared as well, so two inputs with the same known field but
        // different preserved unknown bytes are not equal.
        return unknownFields == other.unknownFields &&
            p2pk == other.p2pk &&
            p2pkh == other.p2pkh &&
            p2wpkh == other.p2wpkh &&
            p2trKeyPath == other.p2trKeyPath &&
            brc20Inscribe == other.brc20Inscribe &&
            babylonStakingTimelockPath == other.babylonStakingTimelockPath &&
            babylonStakingUnbondingPath == other.babylonStakingUnbondingPath &&
            babylonStakingSlashingPath == other.babylonStakingSlashingPath &&
            babylonUnbondingTimelockPath == other.babylonUnbondingTimelockPath &&
            babylonUnbondingSlashingPath == other.babylonUnbondingSlashingPath
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A hash that really
        // comes out as 0 is therefore recomputed on every call, which still gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null. Position
            // therefore matters: the same value stored in p2pkh or in p2wpkh gives different
            // hashes.
            result = result * 37 + (p2pk?.hashCode() ?: 0)
            result = result * 37 + (p2pkh?.hashCode() ?: 0)
            result = result * 37 + (p2wpkh?.hashCode() ?: 0)
            result = result * 37 + (p2trKeyPath?.hashCode() ?: 0)
            result = result * 37 + (brc20Inscribe?.hashCode() ?: 0)
            result = result * 37 + (babylonStakingTimelockPath?.hashCode() ?: 0)
            result = result * 37 + (babylonStakingUnbondingPath?.hashCode() ?: 0)
            result = result * 37 + (babylonStakingSlashingPath?.hashCode() ?: 0)
            result = result * 37 + (babylonUnbondingTimelockPath?.hashCode() ?: 0)
            result = result * 37 + (babylonUnbondingSlashingPath?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, under proto-style snake_case names, and unknownFields
        // are not shown. Under the one-of rule the output has at most one entry, such as
        // InputBuilder{p2pk=...}, or is InputBuilder{} when nothing is set.
        val result = mutableListOf<String>()
        if (p2pk != null) result += """p2pk=$p2pk"""
        if (p2pkh != null) result += """p2pkh=$p2pkh"""
        if (p2wpkh != null) result += """p2wpkh=$p2wpkh"""
        if (p2trKeyPath != null) result += """p2tr_key_path=$p2trKeyPath"""
        if (brc20Inscribe != null) result += """brc20_inscribe=$brc20Inscribe"""
        if (babylonStakingTimelockPath != null) result += """babylon_staking_timelock_path=$babylonStakingTimelockPath"""
        if (babylonStakingUnbondingPath != null) result += """babylon_staking_unbonding_path=$babylonStakingUnbondingPath"""
        if (babylonStakingSlashingPath != null) result += """babylon_staking_slashing_path=$babylonStakingSlashingPath"""
        if (babylonUnbondingTimelockPath != null) result += """babylon_unbonding_timelock_path=$babylonUnbondingTimelockPath"""
        if (babylonUnbondingSlashingPath != null) result += """babylon_unbonding_slashing_path=$babylonUnbondingSlashingPath"""
        return result.joinToString(prefix = "InputBuilder{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val DESCRIPTOR: TransactionProtoAdapter = TransactionProtoAdapter(3, InputBuilder::class, 2, null)
    }
}
