package unnamed

/** A chain's settings in the multi-chain model: which chain it is and its VM family ([network]). */
data class Config(@JvmField val chain: Chains, @JvmField val network: VmType)
