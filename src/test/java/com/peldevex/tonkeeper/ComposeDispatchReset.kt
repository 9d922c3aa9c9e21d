package com.peldevex.tonkeeper

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before every Robolectric test (registered in META-INF/services). Compose's UI dispatcher (one for the
 * JVM) marks a dispatch as scheduled until its message runs; a message that a test before left is cleared with
 * the looper, and the mark would stay: no recomposition or effect would ever run again. A test starts with no
 * dispatch scheduled.
 */
class ComposeDispatchReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Not made yet (no Compose test ran before): nothing to clear, and making it here would need a looper.
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
        if (!(main.get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
