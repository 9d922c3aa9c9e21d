/*
 * Decodes a vault list with ApiSerializer.json and checks that the snake_case fields map onto the
 * vault and its nested asset, with keys such as new_key present in the text.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class VaultsResponseTest {
    @Test
    fun aVaultListDecodesWithItsEarnAsset() {
        val text = """{"vaults":[{"asset_id":"ton","symbol":"TON","name":"Toncoin","asset":{"asset_id":"ton","name":"Toncoin",""" +
            """"symbol":"TON","decimals":9,"image":"i.png"},"protocol_name":"P","protocol_logo":"p.png","apy":4.5,""" +
            """"tvl_fiat":{"usd":1000.0},"score":0.9,"vaults_fyi":{"extra":1},"new_key":true}]}"""
        val vault = ApiSerializer.json.decodeFromString(VaultsResponse.serializer(), text).vaults.single()
        assertEquals(listOf("ton", "P", 9, 4.5, mapOf("usd" to 1000.0)), listOf(vault.assetId, vault.protocolName, vault.asset.decimals, vault.apy, vault.tvlFiat))
    }
}
