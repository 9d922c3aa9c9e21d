/*
 * Builds a WebFlowView for a given Context. It wires a PermissionManager from the config and
 * callbacks, sizes and colours the view and stores it in the view slot. It then builds the content
 * URL and loads it on the coroutine scope. A URL failure is reported to the listener, and the view
 * is returned without loading.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ViewFactory(
    private val config: XPubKey,
    private val scope: CoroutineScope,
    private val handlers: CreateTransport,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit,
    private val backgroundColor: Int,
    private val viewHolder: ViewSlot<WebFlowView?>
) : (Context) -> WebFlowView {
    override fun invoke(context: Context): WebFlowView {
        return WebFlowView(context, config.webFlow, config.environment, scope, PermissionManager(config, handlers, onLoaded, onFailed)).apply {
            // Do not take focus when button was set to Headless
            if (config.webFlow.layout == ButtonLayout.Headless) {
                isFocusable = false
                isFocusableInTouchMode = false
            }
            // Makes the view fill its parent in both directions.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(backgroundColor)
            // The slot is filled before the URL is built, so it holds the view even when URL
            // creation fails.
            viewHolder.value = this
            val url = try {
                urlFactory.createUrl(webFlow, environment)
            } catch (error: WebFlowException) {
                permissionManager.listener.onError(error)
                // Leaves invoke early with the unloaded view, so the load below never starts.
                return this
            }
            // Loading runs asynchronously, so invoke returns before the content has loaded.
            this.scope.launch { loadContent(url) }
        }
    }

}
