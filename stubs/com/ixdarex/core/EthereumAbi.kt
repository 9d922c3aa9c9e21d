// Stand-in for the wallet library's EthereumAbi (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): Solidity ABI call data for the parameter kinds
// EthereumAbiFunction holds (static address/uint256/bytesN words, dynamic bytes in the tail).
package com.ixdarex.core

object EthereumAbi {
    @JvmStatic
    fun encode(function: EthereumAbiFunction): ByteArray {
        val head = java.io.ByteArrayOutputStream()
        val tail = java.io.ByteArrayOutputStream()
        val headSize = 32 * function.inputs.size
        for (param in function.inputs) {
            when (param.type) {
                "address", "uint256" -> head.write(leftPad(param.value))
                "bytes" -> {
                    head.write(leftPad(java.math.BigInteger.valueOf((headSize + tail.size()).toLong()).toByteArray()))
                    tail.write(leftPad(java.math.BigInteger.valueOf(param.value.size.toLong()).toByteArray()))
                    tail.write(param.value.copyOf((param.value.size + 31) / 32 * 32))
                }
                else -> head.write(param.value.copyOf(32))
            }
        }
        val selector = Hash.keccak256(function.getType().toByteArray()).copyOfRange(0, 4)
        return selector + head.toByteArray() + tail.toByteArray()
    }

    private fun leftPad(value: ByteArray): ByteArray {
        val v = if (value.size > 32) value.copyOfRange(value.size - 32, value.size) else value
        return ByteArray(32 - v.size) + v
    }
}
