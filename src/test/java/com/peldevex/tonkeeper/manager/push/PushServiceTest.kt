/*
 * Robolectric tests of PushService. A built service receives FCM data messages, and the
 * notifications it posts are read back from the shadow NotificationManager. Two watch wallets are
 * added through Koin's WalletRepository5 before the service exists, so each message can resolve
 * wallet names by id or by address. The last test checks token registration against a local
 * PushServer.
 */
package com.peldevex.tonkeeper.manager.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.ixdarex.core.TONAddressConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.peldevex.blockchain.model.legacy.Wallet
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.koin.core.context.GlobalContext
import server.push.PushServer
import unnamed.WalletRepository5

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    /**
     * Field initializers run in order, so both watch wallets, with raw addresses, exist before the
     * service is created.
     */
    private val wallets = runBlocking {
        listOf("Main" to "0:" + "11".repeat(32), "Savings" to "0:" + "22".repeat(32)).map { (name, address) ->
            GlobalContext.get().get<WalletRepository5>().addWatchWallet(address, Wallet.Label(name, "", 0))
        }
    }
    private val service = Robolectric.buildService(PushService::class.java).create().get()
    /**
     * A getter, so each read returns the notifications posted so far.
     */
    private val shown get() = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun receive(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun aMessageForAStoredWalletIsShownWithItsNameFromTheTemplate() {
        // The shown text comes from the template with the wallet's name, not from "body".
        receive("title" to "Incoming", "body" to "received 5 TON", "body_template" to "{wallet_name} received 5 TON", "wallet_id" to wallets[0].id)
        val notification = shown.single()
        assertEquals("Incoming", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Main received 5 TON", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    /** The address as the push server gives it (user-friendly) names the wallet stored by its raw form. */
    @Test
    fun aMessageByAnotherFormOfAStoredWalletsAddressIsForThatWallet() {
        // The address arrives in user-friendly form, yet it matches the wallet stored under its
        // raw form.
        receive("body" to "received 1 TON", "body_template" to "{wallet_name} received 1 TON",
            "address" to TONAddressConverter.toUserFriendly(wallets[1].address, false, false))
        assertEquals("Savings received 1 TON", shown.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aMessageForAnAccountThatIsNoStoredWalletShowsNothingButAPerpsOneIs() {
        // No stored wallet has this address, so nothing is shown.
        receive("title" to "Incoming", "body" to "received 5 TON", "address" to "EQ-not-mine")
        assertEquals(0, shown.size)
        // A perps message without an address is still shown, and single() also confirms that the
        // first message posted nothing.
        receive("title" to "Perps", "body" to "position closed", "type" to "perps_closed")
        assertEquals("position closed", shown.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aNewTokenIsSubscribedAtThePushServerWithTheWalletsIds() {
        // The base URL property points the service at this server, and finally stops the server
        // and clears the property so later tests see neither.
        val server = PushServer.start()
        try {
            System.setProperty("io.garvora.baseUrl", server.baseUrl)
            service.onNewToken("token-2")
            // "device-1" is already subscribed on the server; the new token is added beside it.
            assertEquals(setOf("device-1", "token-2"), server.subscriptions.keys)
            // The subscription lists both watch wallets' ids, in the order they were added.
            assertEquals(wallets.map { it.id }, server.subscriptions.getValue("token-2").getValue("wallet_ids").jsonArray.map { it.jsonPrimitive.content })
            // A token the push server refuses is not subscribed, and the service goes on.
            service.onNewToken("")
            assertEquals(setOf("device-1", "token-2"), server.subscriptions.keys)
        } finally {
            server.stop()
            System.clearProperty("io.garvora.baseUrl")
        }
    }
}
