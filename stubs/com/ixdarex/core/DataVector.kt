// Stand-in for the wallet library's DataVector (com.ixdarex.core, a native multi-chain wallet library
// that no registry serves): a list of byte arrays.
package com.ixdarex.core

class DataVector() {
    private val items = ArrayList<ByteArray>()

    constructor(data: ByteArray) : this() {
        add(data)
    }

    fun add(data: ByteArray) {
        items.add(data.copyOf())
    }

    fun size(): Int = items.size

    fun get(index: Int): ByteArray = items[index].copyOf()
}
