// Stand-in for the wallet library's EthereumAbiFunction (com.ixdarex.core, a native multi-chain wallet
// library that no registry serves): a call's name and its address, uint256,
// bytesN and bytes parameters, which EthereumAbi.encode turns into call data.
package com.ixdarex.core

class EthereumAbiFunction(private val name: String) {
    internal class Param(val type: String, val value: ByteArray)

    internal val inputs = ArrayList<Param>()

    fun addParamAddress(value: ByteArray, isOutput: Boolean): Int = add("address", value, isOutput)

    fun addParamUInt256(value: ByteArray, isOutput: Boolean): Int = add("uint256", value, isOutput)

    fun addParamBytesFix(size: Long, value: ByteArray, isOutput: Boolean): Int = add("bytes$size", value, isOutput)

    fun addParamBytes(value: ByteArray, isOutput: Boolean): Int = add("bytes", value, isOutput)

    /** The signature the selector is hashed from, e.g. "transfer(address,uint256)". */
    fun getType(): String = name + inputs.joinToString(",", "(", ")") { it.type }

    /** Outputs are not part of the call data, so only inputs are kept. */
    private fun add(type: String, value: ByteArray, isOutput: Boolean): Int {
        if (isOutput) return -1
        inputs.add(Param(type, value.copyOf()))
        return inputs.size - 1
    }
}
