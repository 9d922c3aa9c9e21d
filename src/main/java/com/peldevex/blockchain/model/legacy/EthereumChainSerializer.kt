/*
 * Reads and writes WalletCurrency.Chain.ETHEREUM as a structure whose four elements sit at fixed
 * indices 0 to 3: decimals, symbol, name and address. serialize opens the structure and calls
 * WalletCurrency.Chain.writeSelf against this descriptor, then writes the address. deserialize
 * loops over whatever indices the decoder reports, stores each value and sets one mask bit per
 * element before building the instance.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.peldevex.blockchain.model.legacy

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object EthereumChainSerializer : GeneratedSerializer<WalletCurrency.Chain.ETHEREUM> {

    /**
     * The serial name is the full class path, and all four elements are optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.ETHEREUM", this, 4).apply {
        addElement("decimals", true)
        addElement("symbol", true)
        addElement("name", true)
        addElement("address", true)
    }

    /**
     * Array positions line up with the element indices, so reordering either side puts values
     * under the wrong element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, StringSerializer, StringSerializer, StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: WalletCurrency.Chain.ETHEREUM) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        WalletCurrency.Chain.writeSelf(value, output, descriptor)
        val address = value.address
        // An address equal to "ETH" counts as the default and is written only if the format asks
        // for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || address != "ETH") {
            output.encodeStringElement(descriptor, 3, address)
        }
        output.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): WalletCurrency.Chain.ETHEREUM {
        var decimals = 0
        var symbol: String? = null
        var name: String? = null
        var address: String? = null
        // Example: input holding only decimals and name sets bits 1 and 4, giving a mask of 5.
        var bitMask0 = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Returns the index of the next element present in the input, or -1 once none remain.
            val i = input.decodeElementIndex(descriptor)
            when (i) {
                // no more elements
                -1 -> {
                    loop = false
                }
                0 -> {
                    decimals = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    symbol = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    address = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // This call must come after the loop, so the decoder finishes the structure it opened.
        input.endStructure(descriptor)
        return WalletCurrency.Chain.ETHEREUM(
            bitMask0,
            decimals,
            symbol,
            name,
            address
        )
    }
}
