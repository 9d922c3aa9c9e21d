/*
 * Routes WebView chrome callbacks by mode. In mode 1 the wrapped view is cast to BrowserWebView,
 * and window, progress, title, permission and file events are forwarded to its listeners. In mode
 * 0 the view is cast to CardWebView, which answers JavaScript dialogs, permission requests and
 * file choosers itself. Other modes fall back to the WebChromeClient defaults, except for
 * permission requests and file choosers, which take the BrowserWebView path for any mode but 0.
 * The mode must therefore match the concrete type of webView, or the cast throws.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Message
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import java.util.Objects

class ChromeClientDelegate(
    val webView: WebView,
    val mode: Byte,
) : WebChromeClient() {
    /**
     * In mode 1, a dialog request opens a WebViewDialog and hands back its WebView through the
     * WebViewTransport in resultMsg. A non-dialog request passes the hit-test value to a
     * Dispatcher, or hands back a new bare WebView.
     */
    override fun onCreateWindow(
        view: WebView,
        dialog: Boolean,
        userGesture: Boolean,
        resultMsg: Message?,
    ): Boolean = when (mode) {
        1.toByte() -> with(webView as BrowserWebView) {
            if (dialog) {
                if (resultMsg == null) {
                    return@with false
                }
                val webProfile = this.profile
                    ?: return@with false
                val profileImpl = webProfile as WebProfileImpl
                // Throws rather than returning false when multi-window support is disabled.
                if (!FeatureFlags.multiWindow.isEnabled) {
                    throw FeatureFlags.unsupported()
                }
                val masterKey = profileImpl.account.name
                    ?: return@with false
                val webViewDialog = WebViewDialog(Objects.requireNonNull(context), masterKey)
                val newWebView = webViewDialog.webView
                // Each existing listener is attached to the new WebView, so its events reach the
                // same listeners as the parent view.
                for (lis in listeners) {
                    newWebView.addCallback(WebViewCallbacks(lis, 2.toByte()))
                }
                webViewDialog.setOnDismissListener(
                    DialogDismissListener(this, webViewDialog),
                )
                dialogs.add(webViewDialog)
                webViewDialog.show()
                val transport = resultMsg.obj as? WebView.WebViewTransport
                    ?: return@with false
                transport.webView = newWebView
                // sendToTarget delivers the new WebView to the opener, which loads the requested
                // page into it.
                resultMsg.sendToTarget()
                webViewDialog.handler.post(webViewDialog.stopRunnable)
                return@with true
            }

            val callback = Dispatcher(this, 8.toByte())
            // When the hit test yields a value, it goes to the callback, no window is created, and
            // true is still returned.
            val extra = view.hitTestResult.extra
            if (extra != null) {
                callback.invoke(extra)
            } else {
                // Without a hit-test value, a new WebView with JavaScript and multiple windows
                // enabled is handed to the opener instead.
                val newWebView = WebView(view.context).apply {
                    with(settings) {
                        javaScriptEnabled = true
                        displayZoomControls = false
                        loadWithOverviewMode = true
                        setSupportMultipleWindows(true)
                    }
                    webViewClient = UrlInterceptingWebViewClient(callback, this)
                }
                // Any failure here, including a null resultMsg or a missing transport, destroys
                // the new WebView, and the method still returns true.
                try {
                    (resultMsg!!.obj as WebView.WebViewTransport)
                        .webView = newWebView
                    resultMsg.sendToTarget()
                } catch (e: Throwable) {
                    newWebView.destroy()
                }
            }
            true
        }
        else -> super.onCreateWindow(view, dialog, userGesture, resultMsg)
    }

    override fun onCloseWindow(window: WebView) = when (mode) {
        1.toByte() -> {
            super.onCloseWindow(window)
            with(webView as BrowserWebView) {
                // Listeners are notified only after the default handling has run.
                listeners.forEach(TabContainer::onWindowClose)
            }
        }
        else -> super.onCloseWindow(window)
    }

    override fun onJsAlert(
        view: WebView,
        url: String?,
        message: String?,
        result: JsResult,
    ): Boolean = when (mode) {
        // Alert and confirm share AlertDialogConfigurator and differ only in its last argument;
        // returning true tells WebView the dialog is handled here.
        0.toByte() -> {
            (webView as CardWebView).showDialog(
                result,
                AlertDialogConfigurator(message, result, 0.toByte()),
            )
            true
        }
        else -> super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(
        view: WebView,
        url: String?,
        message: String?,
        result: JsResult,
    ): Boolean = when (mode) {
        0.toByte() -> {
            (webView as CardWebView).showDialog(
                result,
                AlertDialogConfigurator(message, result, 1.toByte()),
            )
            true
        }
        else -> super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult,
    ): Boolean = when (mode) {
        0.toByte() -> {
            val card = webView as CardWebView
            // Prefilled with the page's default value so the dialog can return edited text through
            // result.
            val editText = EditText(card.context).apply {
                setText(defaultValue)
            }
            card.showDialog(
                result,
                RegistrationResultCallback(message, editText, result, 12.toByte()),
            )
            true
        }
        else -> super.onJsPrompt(view, url, message, defaultValue, result)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        when (mode) {
            0.toByte() -> {
                val card = webView as CardWebView
                // Keeps only resources that have an entry in resourcePermissions, in the request's
                // order.
                val filteredList: MutableList<String> = request
                    .resources
                    .filterTo(mutableListOf(), CardWebView.resourcePermissions::containsKey)
                // Nothing is granted unless OriginMatcher.isAllowedOrigin accepts the card's
                // domain and URL and at least one resource is known; otherwise the whole request
                // is denied.
                if (
                    OriginMatcher.isAllowedOrigin(card.currentDomain, card.url ?: "") &&
                    filteredList.isNotEmpty()
                ) {
                    val permissionStrings = filteredList
                        .map(CardWebView.resourcePermissions::getValue)
                        .toTypedArray()
                    val callback = RegistrationResultCallback(card, request, filteredList, 13.toByte())
                    val requester = card.permissions.requester
                    // Ask only when at least one permission is missing and no request is pending.
                    for (permission in permissionStrings) {
                        if (!requester.isGranted.invoke(permission)) {
                            // If a request is already waiting for the launcher, this one is
                            // answered with false at once instead of replacing the pending
                            // callback.
                            if (requester.pendingPermissionCallback != null) {
                                callback.invoke(false)
                                return
                            }
                            requester.pendingPermissionCallback = callback
                            requester.permissionLauncher.launch(permissionStrings, null)
                            return
                        }
                    }
                    // Every mapped permission is already granted, so the callback runs with true
                    // without launching anything.
                    callback.invoke(true)
                    return
                }
                request.deny()
            }
            else -> for (listener in (webView as BrowserWebView).listeners) {
                // Each listener receives the same request object.
                listener.onPermissionRequest(request)
            }
        }
    }

    override fun onProgressChanged(
        view: WebView,
        newProgress: Int,
    ) = when (mode) {
        1.toByte() -> {
            super.onProgressChanged(view, newProgress)
            with(webView as BrowserWebView) {
                listeners.forEach {
                    it.onProgressChanged(newProgress)
                }
            }
        }
        else -> super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(
        view: WebView,
        pageTitle: String,
    ) = when (mode) {
        1.toByte() -> {
            super.onReceivedTitle(view, pageTitle)
            with(webView as BrowserWebView) {
                listeners.forEach {
                    it.onReceivedTitle(pageTitle)
                }
            }
        }
        else -> super.onReceivedTitle(view, pageTitle)
    }

    override fun onShowFileChooser(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?,
    ): Boolean = when (mode) {
        0.toByte() -> {
            val card = webView as CardWebView
            val callback = SwitchFunction1(filePathCallback, 20.toByte())
            val requester = card.permissions.requester

            // Only one file chooser can be pending; a second call is answered with null right
            // away.
            if (requester.pendingFileCallback != null) {
                callback.invoke(null)
            } else {
                try {
                    requester.fileLauncher.launch(fileChooserParams!!.createIntent(), null)
                    // The callback is stored only after launch succeeds; an
                    // ActivityNotFoundException answers null instead.
                    requester.pendingFileCallback = callback
                } catch (e: ActivityNotFoundException) {
                    callback.invoke(null)
                }
            }
            true
        }
        else -> with(webView as BrowserWebView) {
            // Any earlier callback is answered with null first, so its page is not left waiting.
            fileCallback?.onReceiveValue(null)
            // Without params no picker opens, and false leaves filePathCallback unused.
            if (fileChooserParams == null) {
                false
            } else {
                fileCallback = filePathCallback
                for (listener in listeners) {
                    listener.openFilePicker(fileChooserParams)
                }
                true
            }
        }
    }
}
