/*
 * Holds the header fields of an internal message so they can be written into an IconSpec or
 * printed as text. transform opens a group, appends every field under its snake_case label in
 * declaration order, and then closes the group. toString runs ConfigPrinter over this same object
 * and reads back its output.
 */
package unnamed

/**
 * Info of an internal message. [transform] writes its fields under the `int_msg_info` tag.
 */
data class InternalMessageInfo(
    val ihrDisabled: Boolean,
    val bounce: Boolean,
    val bounced: Boolean,
    val src: MsgAddress,
    val dest: MsgAddressInt,
    val value: PairValue2,
    val ihrFee: NanocoinAmount,
    val fwdFee: NanocoinAmount,
    val createdLt: Long,
    val createdAt: Int,
) : DefaultsConfig {
    override fun transform(spec: IconSpec): IconSpec {
        spec.openGroup("int_msg_info")
        spec.appendField(ihrDisabled, "ihr_disabled")
        spec.appendField(bounce, "bounce")
        spec.appendField(bounced, "bounced")
        spec.appendField(src, "src")
        spec.appendField(dest, "dest")
        spec.appendField(value, "value")
        spec.appendField(ihrFee, "ihr_fee")
        spec.appendField(fwdFee, "fwd_fee")
        // The two numeric fields are wrapped before appending, while the other fields are passed
        // as they are.
        spec.appendField(Curve25519Const(createdLt), "created_lt")
        spec.appendField(UInt32(createdAt), "created_at")
        // Closes the group opened at the start before spec is returned.
        IconSpec.close(spec)
        return spec
    }

    override fun toString(): String {
        // Casts output to StringBuilder, so output of any other type throws ClassCastException.
        return (ConfigPrinter.print(this).output as StringBuilder).toString()
    }
}
