/*
 * Tests how PushBodyTemplate.resolve fills "{wallet_name}" in a push's body template. Four lambdas
 * stand in for its inputs: the message data, the wallet count, a name lookup by wallet id and a
 * name lookup by address.
 */
package com.peldevex.tonkeeper.manager.push

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PushBodyTemplateTest {
    /**
     * w2's name is a single space, and there are two wallets by default.
     */
    private fun resolve(data: Map<String, String>, wallets: Int = 2) = runBlocking {
        PushBodyTemplate.resolve(data::get, { wallets }, { mapOf("w1" to "Main", "w2" to " ")[it] }, { mapOf("EQsaved" to "Savings")[it] })
    }

    @Test
    fun aPushBodyNamesTheWalletItIsFor() {
        assertEquals("Main received 5 TON", resolve(mapOf("body_template" to "{wallet_name} received 5 TON", "wallet_id" to "w1")))
    }

    @Test
    fun theNameComesFromTheAddressWhenTheIdFindsNoneAndIsLeftOutForOneWallet() {
        val template = "body_template" to "{wallet_name}: +1 TON"
        assertEquals("Savings: +1 TON", resolve(mapOf(template, "wallet_id" to "gone", "address" to "EQsaved")))
        // No name is returned in four cases: when only one wallet exists, when the found name is
        // blank, when the template is blank, and when there is no id and the address is unknown.
        assertEquals(listOf(null, null, null, null), listOf(
            resolve(mapOf(template, "wallet_id" to "w1"), wallets = 1),
            resolve(mapOf(template, "wallet_id" to "w2")),
            resolve(mapOf("body_template" to " ", "wallet_id" to "w1")),
            resolve(mapOf(template, "address" to "EQother"))))
    }
}
