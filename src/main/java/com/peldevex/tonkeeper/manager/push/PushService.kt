/*
 * Keeps the push subscription and notification display in step with the stored wallets of the
 * shared WalletRepository5. A new token is sent to the wallets API in a blocking call whose
 * failures are dropped. An incoming message is matched to a stored wallet by id or address, and
 * its text and title come from the first source that gives one. The channel is then created and
 * the notification posted under an id derived from the message.
 */
package com.peldevex.tonkeeper.manager.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.peldevex.tonkeeper.R
import io.infrastructure.ClientException
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import unnamed.ApiClient3
import unnamed.ApiSerializer
import unnamed.SubscribeDevicePushRequest
import unnamed.TonAddress
import unnamed.WalletRepository5

/**
 * One id serves both createNotificationChannel and Notification.Builder, so both must use the same
 * value or the notification has no channel.
 */
private const val CHANNEL_ID = "push"

/**
 * The program's Firebase messaging service. A new push token is subscribed at the wallets API's push
 * server with the stored wallets' ids; a message is shown as a notification when PushDisplayFilter lets
 * it through or it is for a stored wallet, its text the PushBodyTemplate's when that names the wallet.
 */
class PushService : FirebaseMessagingService() {

    /**
     * Resolved lazily from Koin, so Koin must already be started (App.onCreate does this) before
     * either callback runs.
     */
    private val walletRepository: WalletRepository5 by inject()

    override fun onNewToken(token: String) {
        val wallets = walletRepository.storage.getWallets()
        val body = ApiSerializer.json.encodeToString(
            SubscribeDevicePushRequest.serializer(),
            SubscribeDevicePushRequest(token, Locale.getDefault().toLanguageTag(), wallets.map { it.id }),
        )
        // The base URL comes from a JVM system property; when that is unset, the request goes to
        // localhost.
        val baseUrl = System.getProperties().getProperty(ApiClient3.baseUrlKey, "http://localhost")
        val request = Request.Builder()
            .url(baseUrl.toHttpUrl().newBuilder().addPathSegments("api/v2/wallets/push/subscribe").build())
            .header("Accept", "application/json")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        // A non-2xx reply becomes a ClientException, and both it and network errors are caught and
        // dropped, so nothing here retries a failed subscription.
        try {
            FirebasePerfOkHttpClient.execute(ApiClient3.defaultClient.newCall(request)).use { response ->
                if (!response.isSuccessful) {
                    throw ClientException("Client error : ${response.code} ${response.body?.string().orEmpty()}", response.code, null)
                }
            }
        } catch (e: IOException) {
        } catch (e: ClientException) {
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data: (String) -> String? = message.data::get
        val wallets = walletRepository.storage.getWallets()
        val byId = { id: String -> wallets.firstOrNull { it.id == id } }
        val byAddress = { address: String -> wallets.firstOrNull { TonAddress.isSame(it.address, address) } }
        // A message with a stored wallet_id counts as for a wallet; otherwise its address is
        // compared with each wallet's address through TonAddress.isSame.
        val forWallet = data("wallet_id")?.let(byId) != null || data("address")?.let(byAddress) != null
        if (!forWallet && !PushDisplayFilter.isPerpsOrLoyalty(null, data)) return
        // This blocks the service thread until the template resolves. A null result falls back to
        // the notification body, then to the data's body.
        val text = runBlocking {
            PushBodyTemplate.resolve(data, { wallets.size }, { byId(it)?.label?.name }, { byAddress(it)?.label?.name })
        } ?: message.notification?.body ?: data("body")
        val title = message.notification?.title ?: data("title")
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does not change its importance, so calling this
        // on every message is harmless.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val open = PendingIntent.getActivity(
            this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.push_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // Without a messageId, two messages with the same title and text get the same id, so the
        // later one replaces the earlier.
        manager.notify((message.messageId ?: "$title$text").hashCode(), notification)
    }
}
