package com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper

import unnamed.Ed25519PublicKey2
import unnamed.HapticStyle

/**
 * The Keeper dApp bridge's messages: the page's requests (each with its query id) and the native side's answers
 * (KeeperBridgeHandler), with the credentials and app settings a data answer carries.
 */
class KeeperBridgeProtocol {

    /** A page's request. */
    sealed class Request(val queryId: String) {
        /** The credentials and app settings, with the referral code for the page's [host]. */
        class GetData(queryId: String, val host: String?) : Request(queryId)
        /** New credentials after the page's access token expired. */
        class RefreshData(queryId: String, val expiredAccessToken: String?) : Request(queryId)
        class AnalyticsTrack(queryId: String, val event: String, val params: Map<String, Any?>, val provider: String) : Request(queryId)
        class Close(queryId: String) : Request(queryId)
        class Haptic(queryId: String, val style: HapticStyle) : Request(queryId)
        class Share(queryId: String, val text: String) : Request(queryId)
        class SetCloseButton(queryId: String, val visible: Boolean) : Request(queryId)
        /** A request the page sent that could not be taken; answered with [error]. */
        class Rejected(queryId: String, val error: ErrorCode) : Request(queryId)
    }

    /** An answer to the page's query [queryId]. */
    sealed class Response(val queryId: String) {
        class Done(queryId: String) : Response(queryId)
        class Failure(queryId: String, val error: ErrorCode) : Response(queryId)
        class Data(queryId: String, val credentials: Credentials, val appSettings: AppSettings?, val referralCode: String?) : Response(queryId)
    }

    data class Credentials(val publicKey: Ed25519PublicKey2, val biometryToken: String, val walletToken: String)

    data class AppSettings(val theme: String, val language: String)

    enum class ErrorCode { Unauthorized }
}
