/*
 * Wire message in which one output is given by at most one of thirteen nullable fields, and it is
 * serialized through the adapter in ADAPTER. The init block rejects an instance with more than one
 * field set, so every instance carries zero or one. Equality and hashing cover all thirteen fields
 * plus unknown fields, and the hash is cached in the inherited field. toString shows only the
 * fields that are set. newBuilder always throws, so a different output needs a new instance.
 */
package unnamed
import okio.ByteString
import com.squareup.wire.Message

/** Output objects builder. */
class OutputBuilder(
  val p2sh: RedeemScriptOrHash?,
  val p2pk: ByteString?,
  val p2pkh: PublicKeyOrHash?,
  val p2wsh: RedeemScriptOrHash?,
  val p2wpkh: PublicKeyOrHash?,
  val p2trKeyPath: ByteString?,
  val p2trScriptPath: TaprootScriptPath?,
  val p2trDangerousAssumeTweaked: ByteString?,
  val brc20Inscribe: OutputBrc20Inscription?,
  val opReturn: ByteString?,
  val babylonStaking: StakingOutput?,
  val babylonUnbonding: OutputParams?,
  val babylonStakingOpReturn: OpReturn?,
  unknownFields: ByteString,
) : Message<OutputBuilder, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

  init {
    // The output fields form a oneof: at most one may be set
    if (ListUtils2.countNonNull(p2sh, p2pk, p2pkh, p2wsh, p2wpkh,
            p2trKeyPath, p2trScriptPath, p2trDangerousAssumeTweaked, brc20Inscribe, opReturn,
                babylonStaking, babylonUnbonding, babylonStakingOpReturn) > 1) {
      throw IllegalArgumentException("At most one of p2sh, p2pk, p2pkh, p2wsh, p2wpkh, p2tr_key_path, p2tr_script_path, p2tr_dangerous_assume_tweaked, brc20_inscribe, op_return, babylon_staking, babylon_unbonding, babylon_staking_op_return may be non-null")
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OutputBuilder) return false
    return unknownFields == other.unknownFields && p2sh == other.p2sh && p2pk == other.p2pk && p2pkh == other.p2pkh && p2wsh == other.p2wsh && p2wpkh == other.p2wpkh && p2trKeyPath == other.p2trKeyPath && p2trScriptPath == other.p2trScriptPath && p2trDangerousAssumeTweaked == other.p2trDangerousAssumeTweaked && brc20Inscribe == other.brc20Inscribe && opReturn == other.opReturn && babylonStaking == other.babylonStaking && babylonUnbonding == other.babylonUnbonding && babylonStakingOpReturn == other.babylonStakingOpReturn
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means not yet computed, so the hash is built once and reused.
    // unknownFields comes first and each field is folded in with multiplier 37.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // An unset field adds 0 through Kotlin's nullable hashCode, so the result depends on which
    // field is set and on its value.
    result = result * 37 + p2sh.hashCode()
    result = result * 37 + p2pk.hashCode()
    result = result * 37 + p2pkh.hashCode()
    result = result * 37 + p2wsh.hashCode()
    result = result * 37 + p2wpkh.hashCode()
    result = result * 37 + p2trKeyPath.hashCode()
    result = result * 37 + p2trScriptPath.hashCode()
    result = result * 37 + p2trDangerousAssumeTweaked.hashCode()
    result = result * 37 + brc20Inscribe.hashCode()
    result = result * 37 + opReturn.hashCode()
    result = result * 37 + babylonStaking.hashCode()
    result = result * 37 + babylonUnbonding.hashCode()
    result = result * 37 + babylonStakingOpReturn.hashCode()
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Labels use the snake_case field names and unset fields are left out, so an instance with
    // only opReturn set prints as OutputBuilder{op_return=...}.
    if (p2sh != null) result += "p2sh=" + p2sh
    if (p2pk != null) result += "p2pk=" + p2pk
    if (p2pkh != null) result += "p2pkh=" + p2pkh
    if (p2wsh != null) result += "p2wsh=" + p2wsh
    if (p2wpkh != null) result += "p2wpkh=" + p2wpkh
    if (p2trKeyPath != null) result += "p2tr_key_path=" + p2trKeyPath
    if (p2trScriptPath != null) result += "p2tr_script_path=" + p2trScriptPath
    if (p2trDangerousAssumeTweaked != null) result += "p2tr_dangerous_assume_tweaked=" + p2trDangerousAssumeTweaked
    if (brc20Inscribe != null) result += "brc20_inscribe=" + brc20Inscribe
    if (opReturn != null) result += "op_return=" + opReturn
    if (babylonStaking != null) result += "babylon_staking=" + babylonStaking
    if (babylonUnbonding != null) result += "babylon_unbonding=" + babylonUnbonding
    if (babylonStakingOpReturn != null) result += "babylon_staking_op_return=" + babylonStakingOpReturn
    return result.joinToString(prefix = "OutputBuilder{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: OutputBuilderAdapter = OutputBuilderAdapter(3, OutputBuilder::class, 2, null)
  }
}
