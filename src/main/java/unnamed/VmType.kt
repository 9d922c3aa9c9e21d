package unnamed

/** The virtual machine family of a chain; [value] is its CAIP-2 namespace, which prefixes a chain's key ("eip155:1"). */
enum class VmType(@JvmField val value: String) {
    Evm("eip155"),
    Tvm("tvm"),
    Svm("solana"),
    Bip122("bip122"),
    Tron("tron"),
}
