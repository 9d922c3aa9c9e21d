package com.peldevex.blockchain.model.legacy

import unnamed.arg
import unnamed.bp8
import unnamed.ejj
import unnamed.gr3
import unnamed.ir3
import unnamed.iw4
import unnamed.lb9
import unnamed.lbi
import unnamed.ry5
import unnamed.zk7
import unnamed.zqf

object EtcChainSerializer : zk7<WalletCurrency.Chain.ETC> {

    /**
     * There are four elements at fixed indices: 0 decimals, 1 symbol, 2 name, 3 address. Each is
     * flagged optional, so a decoder may see any subset.
     */
    override val descriptor: lbi = zqf("com.peldevex.blockchain.model.legacy.WalletCurrency.Chain.ETC", this, 4).apply {
        k("decimals", true)
        k("symbol", true)
        k("name", true)
        k("address", true)
    }

    override fun childSerializers(): Array<lb9<*>> {
        return arrayOf(bp8.a, ejj.a, ejj.a, ejj.a)
    }

    override fun serialize(encoder: ry5, obj: WalletCurrency.Chain.ETC) {
        val output: ir3 = encoder.c(descriptor)
        WalletCurrency.Chain.writeSelf(obj, output, descriptor)
        val tmp0 = obj.address
        // The address is written when output.f(descriptor) holds or when it differs from "ETC".
        // Otherwise it is omitted, so decoding must cope with a missing address.
        if (output.f(descriptor) || tmp0 != "ETC") {
            output.w(descriptor, 3, tmp0)
        }
        output.b(descriptor)
    }
    override fun deserialize(decoder: iw4): WalletCurrency.Chain.ETC {
        var decimals = 0
        var symbol: String? = null
        var name: String? = null
        var address: String? = null
        // Bit n is set when element n is read (1, 2, 4, 8), so 15 means all four were present. The
        // mask is passed to the constructor together with the values.
        var bitMask0 = 0
        val input: gr3 = decoder.c(descriptor)
        var loop = true
        while (loop) {
            val i = input.j(descriptor)
            when (i) {
                // no more elements
                -1 -> {
                    loop = false
                }
                0 -> {
                    decimals = input.u(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    symbol = input.n(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    name = input.n(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    address = input.n(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                else -> arg.d(i)
            }
        }
        input.b(descriptor)
        return WalletCurrency.Chain.ETC(
            bitMask0,
            decimals,
            symbol,
            name,
            address
        )
    }
}
