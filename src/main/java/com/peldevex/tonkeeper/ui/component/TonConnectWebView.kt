package com.peldevex.tonkeeper.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONException
import org.json.JSONObject

/**
 * The dApp browser's page view. With the TON Connect bridge injected ([injectTonConnect]), a page talks to the wallet
 * through `window.tonkeeper.tonconnect` (connect, restoreConnection, send, disconnect, listen), which posts each call as
 * JSON `{"method": .., "params": [..]}` to the page bridge `window.ReactNativeWebView.postMessage`; the wallet's answers and
 * events (the connect event, a request's {result|error, id}, the disconnect event) come back to the page's listeners
 * through [answer].
 */
@SuppressLint("SetJavaScriptEnabled")
class TonConnectWebView(context: Context) : WebView(context) {

    private val main = Handler(Looper.getMainLooper())

    /** The page bridge: what the page posts, handed on as JSON. */
    class PageBridge(private val onMessage: (JSONObject) -> Unit) {
        @JavascriptInterface
        fun postMessage(message: String) {
            val json = try { JSONObject(message) } catch (e: JSONException) { return }
            onMessage(json)
        }
    }

    fun injectTonConnect(onMessage: (JSONObject) -> Unit) {
        settings.javaScriptEnabled = true
        addJavascriptInterface(PageBridge { message -> main.post { onMessage(message) } }, BRIDGE_NAME)
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                view.evaluateJavascript(INJECTED, null)
            }
        }
    }

    /** Gives the page [json]: an answer to its call or an event of the wallet. */
    fun answer(json: JSONObject) {
        main.post { evaluateJavascript("window.tonkeeper.tonconnect.answer($json)", null) }
    }

    companion object {
        const val BRIDGE_NAME = "ReactNativeWebView"

        private const val INJECTED = "(function(){var l=[];function c(m,p){ReactNativeWebView.postMessage(JSON.stringify(" +
            "{method:m,params:p||[]}));}window.tonkeeper={tonconnect:{protocolVersion:2,isWalletBrowser:true," +
            "connect:function(v,r){c('connect',[v,r]);},restoreConnection:function(){c('restoreConnection');}," +
            "send:function(r){c('send',[r]);},disconnect:function(){c('disconnect');}," +
            "listen:function(f){l.push(f);return function(){l=l.filter(function(g){return g!==f;});};}," +
            "answer:function(j){l.forEach(function(f){f(j);});}}};})();"
    }
}
