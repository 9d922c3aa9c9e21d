package unnamed

/** MsgAddress: any message address (internal or external). */
interface TransactionMessage

/** MsgAddressInt: an internal message address. */
interface DestinationAddress : TransactionMessage

/**
 * The standard internal address, `addr_std$10 anycast:(Maybe Anycast) workchain_id:int8 address:bits256`
 * (MessageAddressCodec.MSG_ADDRESS_INT stores and loads it; AddressTypeAdapter parses and formats it).
 */
data class SendRequest(
    @JvmField val anycast: AnycastValue,
    @JvmField val workchain: Int,
    @JvmField val hash: BitString,
) : DestinationAddress {
    constructor(workchain: Int, hash: BitString) : this(NoneValue, workchain, hash)

    constructor(hash: ByteArray, workchain: Int) : this(NoneValue, workchain, BitString.Companion.fromBooleanArray(*BooleanArray(hash.size * 8) { hash[it / 8].toInt() shr (7 - it % 8) and 1 == 1 }))

    companion object
}
