package unnamed

/**
 * One account of a wallet on one chain: its address there, the asset it holds (its chain is
 * asset's), the codec value its builders pass (ByteCodec.STRING_CODEC; no caller reads it) and the
 * public keys (SettingsSink: the key's hex and the segwit key), null where the builder has none.
 * Equal when all four are: callers key maps by it.
 */
data class AccountId(
    @JvmField val address: Address,
    @JvmField val asset: AssetType,
    @JvmField val codec: Any?,
    @JvmField val publicKey: SettingsSink?,
)
