package com.peldevex.tonkeeper.ui.screen.browser.dapp.inapp

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.component.TonConnectWebView
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.AppLogger
import unnamed.AppTheme
import unnamed.BridgeSource
import unnamed.BridgeTransport
import unnamed.BrowserTabListener
import unnamed.CloseEffect
import unnamed.CloseHiddenEffect
import unnamed.EmptyStateType
import unnamed.Environment
import unnamed.FlowProcessor
import unnamed.HapticEffect
import unnamed.HapticRunnable
import unnamed.HapticStyle
import unnamed.ThemeDefaults
import unnamed.LottieStatusContent
import unnamed.NavigateEffect
import unnamed.NavigationState
import unnamed.ScreenEffect
import unnamed.ShareEffect
import unnamed.UrlUtils
import unnamed.WebBridge
import unnamed.collectInScope
import unnamed.getDimensionPixelSize2
import unnamed.performLongPressHaptic
import unnamed.performTextHaptic
import unnamed.playTickHaptic
import unnamed.setClickEffectWithDefaults
import unnamed.showDefaultMessage

/**
 * Base class for in-app screens with a TonConnect bridge.
 * It shows a browser view whose header is hidden over its own pages.
 */
abstract class InAppDAppScreen(wallet: WalletEntity) : DAppScreen(wallet) {

    /** Supplies the theme for the load failure view. */
    private val environment: Environment by inject()

    /** Bridges to be attached to the WebView when this screen loads. */
    abstract val dappBridges: BridgeSource

    /**
     * Origins for which the bridges are available.
     */
    abstract val originRules: Set<String>

    /**
     * If true, the close button is shown over own pages while the header is hidden,
     * unless the page hides it.
     */
    open val showsCloseOverOwnPages: Boolean = false

    /**
     * If true, own pages render under the system bars.
     *
     * If false, the page starts below the status bar.
     */
    abstract val drawsOwnPagesUnderSystemBars: Boolean

    private val connections = arrayListOf<FlowProcessor>()

    /** Whether the header is currently hidden because the current page is our own. */
    var headerHidden = true
        private set
    /**
     * Whether the page has hidden the close button itself.
     */
    private var closeHiddenByPage = false
    /** The last height of the status bar, applied in `applyStatusBarInset()`. */
    private var statusBarHeight = 0

    private lateinit var standaloneCloseView: View

    /**
     * The full screen view that replaces the page when it fails to load.
     */
    private lateinit var loadFailureView: ComposeView
    private var loadFailed = false
    private var httpErrorPageUrl: String? = null
    private var loadTimeoutJob: Job? = null
    private var pageLoaded = false

    /**
     * The refresh spinner's offsets captured when the view opens, and the amount they are
     * currently shifted, used to place it below the status bar and retract it again.
     */
    private var spinnerStartOffset = 0
    private var spinnerRestingTop = 0

    /*
     * Keeps the share sheet from opening twice before the screen resumes.
     */
    private var shareSheetRequested = false
    private var spinnerShift = 0

    /**
     * Fields are reset before super.onViewCreated() because the fragment instance can outlive its
     * view, and a recreated view must not inherit the failure, close or load state of the previous
     * one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        standaloneCloseView = view.findViewById(R.id.standalone_close)
        loadFailureView = view.findViewById(R.id.load_failure)
        httpErrorPageUrl = null
        loadFailed = false
        closeHiddenByPage = false
        pageLoaded = false
        super.onViewCreated(view, savedInstanceState)
        // The header starts hidden. applyHeaderVisibility() acts only when the value changes, so
        // the initial flag and the header's visibility have to agree here.
        headerHidden = true
        headerView.visibility = View.GONE
        standaloneCloseView.setClickEffectWithDefaults { onCloseClick() }
        applyStandaloneCloseVisibility()
        loadFailureView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        loadFailureView.setContent {
            AppTheme(environment.theme()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ThemeDefaults.defaultStyle.current.backgroundColors.primary, RectangleShape)
                        .pointerInput(Unit) {},
                    contentAlignment = Alignment.Center,
                ) {
                    LottieStatusContent(
                        title = stringResource(R.string.something_went_wrong),
                        subtitle = stringResource(R.string.check_internet_connection),
                        type = EmptyStateType.Error,
                        buttonText = stringResource(R.string.retry),
                        onButtonClick = ::retryLoad,
                    )
                }
            }
        }
        // The base offsets are read while spinnerShift is 0. applySpinnerShift() always adds the
        // shift to these bases, so shifts replace each other instead of adding up. For example,
        // with a start of -40, a resting top of 90 and a 63 px status bar, the offsets become 23
        // and 153, and a shift of 0 restores -40 and 90.
        spinnerStartOffset = refreshView.progressViewStartOffset
        spinnerRestingTop = refreshView.progressViewStartOffset + refreshView.progressViewEndOffset
        spinnerShift = 0
        webView.addListener(webViewCallback)
        collectInScope(viewLifecycleOwner, dappBridges.effects) { effect -> onEffect(effect) }
    }

    override fun loadInitialPage(webView: TonConnectWebView, restoredState: Bundle?) {
        // The timeout starts before the bridges are attached, so a slow attach counts toward
        // LOAD_TIMEOUT_MS. The bridges are attached before super loads the page.
        startLoadTimeout()
        viewLifecycleOwner.lifecycleScope.launch {
            attachBridges(webView)
            super.loadInitialPage(webView, restoredState)
        }
    }

    /**
     * Attaches every bridge of [dappBridges] to the WebView.
     *
     * Nothing is attached when there are no [originRules].
     */
    private suspend fun attachBridges(webView: TonConnectWebView) {
        val origins = originRules
        // With no origin rules the page still loads, but no bridge is attached.
        if (origins.isEmpty()) {
            AppLogger.warnMessages("Bridges are off: no origin rules for $fragmentName")
            return
        }
        dappBridges.bridges.forEach { bridge ->
            val transport = createTransport(webView, origins)
            val instance = WebBridge(bridge.bridgeClass, transport)
            val connection = FlowProcessor(instance, bridge.config)
            // The connection is stored before attach() is called, so onDestroyView() detaches it
            // even when attaching failed.
            connections.add(connection)
            val isAttached = connection.attach(viewLifecycleOwner.lifecycleScope)
            if (!isAttached) {
                AppLogger.warnMessages(
                    "${bridge.bridgeClass.name} could not be attached to this WebView",
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Opening the chooser pauses this screen, so resuming allows the next share.
        shareSheetRequested = false
    }

    override fun onDestroyView() {
        webView.removeListener(webViewCallback)
        // Each detach is caught on its own, so one failing bridge does not stop the others. The
        // list is then cleared for the next view.
        connections.forEach { bridge ->
            try {
                bridge.detach()
            } catch (e: Throwable) {
                AppLogger.logError(e)
            }
        }
        connections.clear()
        super.onDestroyView()
    }

    override fun getDarkensPage(): Boolean {
        // The page is darkened only while the header is visible.
        return !headerHidden && super.getDarkensPage()
    }

    override fun applyBottomInsets(insets: WindowInsetsCompat) {
        // When drawn under the system bars, the page keeps only a bottom margin equal to the
        // keyboard height. Status and navigation bar insets are ignored.
        if (!pageUnderSystemBars) {
            super.applyBottomInsets(insets)
            return
        }
        val params = refreshView.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        refreshView.layoutParams = params
    }

    override fun pageInsets(insets: WindowInsetsCompat): WindowInsetsCompat {
        if (!pageUnderSystemBars) {
            return super.pageInsets(insets)
        }
        // Consumes the keyboard's height from the bottom.
        val keyboard = insets.getInsets(WindowInsetsCompat.Type.ime())
        return insets.inset(0, 0, 0, keyboard.bottom)
    }

    override fun applyStatusBarInset(top: Int) {
        statusBarHeight = top
        applyTopInsets()
        val params = standaloneCloseView.layoutParams as ViewGroup.MarginLayoutParams
        // The close button sits offsetMedium below the status bar.
        params.topMargin = getDimensionPixelSize2(R.dimen.offsetMedium, requireContext()) + top
        standaloneCloseView.layoutParams = params
    }

    /**
     * Creates the transport that connects [webView] to a bridge, limited to [originRules].
     */
    open fun createTransport(
        webView: WebView,
        originRules: Set<String>,
    ): BridgeTransport = NavigationState(webView, originRules, true)

    /**
     * Returns true when [uri] is the page the user opened this browser on.
     */
    open fun isOwnPage(uri: Uri): Boolean {
        return UrlUtils.isSamePage(uri, startUri)
    }

    /*
     * Helpers
     */

    /** Applies [statusBarHeight] to the header and to the page. */
    private fun applyTopInsets() {
        val headerParams = headerView.layoutParams as ViewGroup.MarginLayoutParams
        headerParams.topMargin = statusBarHeight
        headerView.layoutParams = headerParams
        val refreshParams = refreshView.layoutParams as ViewGroup.MarginLayoutParams
        // The page needs its own status bar margin only while the header is hidden and the page is
        // not drawn under the bars. A visible header already takes the status bar margin.
        refreshParams.topMargin = if (headerHidden && !drawsOwnPagesUnderSystemBars) {
            statusBarHeight
        } else {
            0
        }
        refreshView.layoutParams = refreshParams
        applySpinnerShift()
    }

    /**
     * Places the spinner below the status bar while the page is drawn under it,
     * by shifting the spinner's offsets.
     */
    private fun applySpinnerShift() {
        val target = if (pageUnderSystemBars) statusBarHeight else 0
        // Returning early when nothing changed avoids resetting the spinner on every inset pass.
        if (target == spinnerShift) return
        // setProgressViewOffset() resets SwipeRefreshLayout's refreshing state, so the state is
        // saved first and restored afterwards.
        val refreshing = refreshView.isRefreshing
        refreshView.setProgressViewOffset(false, spinnerStartOffset + target, spinnerRestingTop + target)
        spinnerShift = target
        refreshView.isRefreshing = refreshing
    }

    private fun applyHeaderVisibility(url: String) {
        val hidden = isOwnPage(url.toUri())
        // Page events repeat for the same URL. Nothing is relaid out unless own-page status
        // actually changes.
        if (headerHidden == hidden) return
        headerHidden = hidden
        headerView.visibility = if (hidden) View.GONE else View.VISIBLE
        // The top inset changes with the header.
        applyTopInsets()
        // Darkening and page insets both depend on headerHidden, so both are reapplied.
        applyAlgorithmicDarkening()
        ViewCompat.requestApplyInsets(webView)
        applyStandaloneCloseVisibility()
    }

    private fun applyStandaloneCloseVisibility() {
        // The close button shows only while the header is hidden. A load failure always shows it.
        // Otherwise it shows only when the screen opts in and the page has not hidden it.
        standaloneCloseView.visibility =
            if (headerHidden && (loadFailed || (showsCloseOverOwnPages && !closeHiddenByPage))) View.VISIBLE else View.GONE
    }

    private val pageUnderSystemBars: Boolean
        get() = headerHidden && drawsOwnPagesUnderSystemBars

    private fun startLoadTimeout() {
        // Only one timeout runs at a time. Restarting it drops the previous one.
        loadTimeoutJob?.cancel()
        loadTimeoutJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(LOAD_TIMEOUT_MS)
            refreshView.isRefreshing = false
            reportLoadTimeout()
            showLoadFailure()
            webView.stopLoading()
        }
    }

    private fun showLoadFailure() {
        // The timeout is cancelled so a failure already shown is not reported again by the timer.
        loadTimeoutJob?.cancel()
        loadFailed = true
        loadFailureView.visibility = View.VISIBLE
        applyStandaloneCloseVisibility()
    }

    private fun retryLoad() {
        // The URL is cleared so that onPageStarted() hides the failure view when the same page is
        // retried.
        httpErrorPageUrl = null
        loadFailureView.visibility = View.GONE
        refreshView.isRefreshing = true
        startLoadTimeout()
        // Until a page has finished loading, the start URL is loaded again instead of reloading
        // whatever the WebView holds.
        if (!pageLoaded) {
            webView.loadUrl(UrlUtils.normalize(startUri).toString())
        } else {
            webView.reload()
        }
    }

    private fun playHaptic(style: HapticStyle) {
        when (style) {
            HapticStyle.LIGHT -> webView.performTextHaptic()
            HapticStyle.MEDIUM -> webView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            HapticStyle.HEAVY -> webView.post(HapticRunnable(webView, 1))
            HapticStyle.RIGID -> webView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            HapticStyle.SOFT -> webView.playTickHaptic()
            // Success and error share one haptic.
            HapticStyle.SUCCESS,
            HapticStyle.ERROR -> webView.performLongPressHaptic()
        }
    }

    /*
     * Effects
     */

    fun onEffect(effect: ScreenEffect) {
        when (effect) {
            is CloseEffect -> finish()
            is NavigateEffect -> navigation?.showDefaultMessage(effect.value)
            is HapticEffect -> if (isResumed) {
                playHaptic(effect.value)
            }
            is CloseHiddenEffect -> {
                // A true value means the page shows the close button.
                closeHiddenByPage = !effect.value
                applyStandaloneCloseVisibility()
            }
            is ShareEffect -> if (isResumed && !shareSheetRequested) {
                shareSheetRequested = true
                val activity = requireActivity()
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_TEXT, effect.value)
                activity.startActivity(
                    Intent.createChooser(sendIntent, activity.getString(R.string.share)),
                )
            }
        }
    }

    /*
     * WebView listener
     */

    private val webViewCallback = object : BrowserTabListener() {

        override fun onPageStarted(url: String, favicon: Bitmap?) {
            super.onPageStarted(url, favicon)
            // The failure view stays over a page that failed with an HTTP error.
            loadFailureView.visibility = if (url == httpErrorPageUrl) View.VISIBLE else View.GONE
            // A new page starts with the close button not hidden by the page.
            closeHiddenByPage = false
            applyHeaderVisibility(url)
            applyStandaloneCloseVisibility()
        }

        override fun onPageFinished(url: String) {
            super.onPageFinished(url)
            loadTimeoutJob?.cancel()
            // onPageFinished() also fires after a failed load. The loaded state is set only when
            // the failure view is not showing.
            httpErrorPageUrl = null
            if (loadFailureView.visibility != View.VISIBLE) {
                loadFailed = false
                pageLoaded = true
            }
            // Checks the header against the URL the WebView ended up on.
            applyHeaderVisibility(webView.url ?: url)
            applyStandaloneCloseVisibility()
        }

        override fun onReceivedError(
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(request, error)
            // Errors on subresources leave the page as it is. Only main-frame failures replace it.
            if (request?.isForMainFrame == true) {
                showLoadFailure()
            }
        }

        override fun onReceivedHttpError(
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            super.onReceivedHttpError(request, errorResponse)
            if (errorResponse == null) {
                return
            }
            val status = errorResponse.statusCode
            // Only main-frame responses with status 400 or above count as failures.
            if (request == null || !request.isForMainFrame || status < 400) {
                return
            }
            // HTTP errors on pages other than the own page are left for the page to display.
            if (!isOwnPage(request.url)) {
                return
            }
            // Remembered so that onPageStarted() keeps the failure view over this page.
            httpErrorPageUrl = request.url.toString()
            showLoadFailure()
        }
    }

    private companion object {
        /**
         * Time to wait for the page to finish loading before showing a load failure view.
         */
        private const val LOAD_TIMEOUT_MS = 60_000L
    }
}
