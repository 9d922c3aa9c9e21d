package com.peldevex.tonkeeper.manager.tonconnect

import android.net.Uri
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.component.TonConnectWebView
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppArgs
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreen
import com.peldevex.tonkeeper.ui.screen.root.RootActivity
import org.json.JSONArray
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import unnamed.WalletRepository5

/**
 * [dapp]'s page (`src/test/resources/dapp/index.html`) in the wallet's browser. A WebView runs no script here, so the page's
 * calls are made as its script makes them, through the page bridge the browser injects (`ReactNativeWebView.postMessage`),
 * and what the wallet gives the page is read from the script the browser ran in it. Steps: `page:open` (the browser on the
 * page, over the current screen, as DAppScreenFactory makes it for a dApp without its own screen), `page:connect` (with a
 * ton_proof payload "page"), `page:restore`, `page:send:<address>:<nanotons>`, `page:disconnect`, `page:read`.
 */
class TestDAppPage(private val dapp: TestDApp) {
    var screen: DAppScreen? = null
        private set
    private var requestId = 0
    private var lastRead: String? = null

    fun step(parts: List<String>): Boolean {
        when (parts.getOrNull(0)) {
            "open" -> open()
            "connect" -> post("connect", JSONArray().put(2).put(JSONObject().put("manifestUrl", dapp.manifestUrl).put("items",
                JSONArray().put(JSONObject().put("name", "ton_addr")).put(JSONObject().put("name", "ton_proof").put("payload", "page")))))
            "restore" -> post("restoreConnection", JSONArray())
            "send" -> {
                val request = JSONObject().put("valid_until", System.currentTimeMillis() / 1000 + 300)
                    .put("messages", JSONArray().put(JSONObject().put("address", parts[1]).put("amount", parts[2])))
                send("sendTransaction", JSONArray().put(request.toString()))
            }
            "disconnect" -> send("disconnect", JSONArray())
            "read" -> println("Page received: " + (read() ?: "(nothing new)"))
            else -> return false
        }
        return true
    }

    /** What the wallet last gave the page, when new since the last read. */
    fun read(): JSONObject? {
        val script = shadowOf(screen!!.webView as android.webkit.WebView).lastEvaluatedJavascript ?: return null
        if (script == lastRead || !script.startsWith(ANSWER)) return null
        lastRead = script
        return JSONObject(script.removePrefix(ANSWER).removeSuffix(")"))
    }

    fun open() {
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first() as RootActivity
        val wallet = KoinJavaComponent.get<WalletRepository5>(WalletRepository5::class.java).activeWallet()!!
        val screen = DAppScreen(wallet).apply {
            setArgs(DAppArgs("Example dApp", Uri.parse(dapp.pageUrl), "browser", "", false, null, UtmParameters.EMPTY))
        }
        this.screen = screen
        activity.supportFragmentManager.beginTransaction().replace(R.id.root_container, screen).addToBackStack(null).commit()
    }

    private fun send(method: String, params: JSONArray) =
        post("send", JSONArray().put(JSONObject().put("id", "${++requestId}").put("method", method).put("params", params)))

    /** The page's script's call: `window.tonkeeper.tonconnect.<method>(...)` posts it to the page bridge. */
    fun post(method: String, params: JSONArray) {
        val bridge = shadowOf(screen!!.webView as android.webkit.WebView).getJavascriptInterface(TonConnectWebView.BRIDGE_NAME)
            as TonConnectWebView.PageBridge
        bridge.postMessage(JSONObject().put("method", method).put("params", params).toString())
    }

    private companion object {
        const val ANSWER = "window.tonkeeper.tonconnect.answer("
    }
}
