package com.peldevex.tonkeeper.ui.screen.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.peldevex.tonkeeper.ui.base.QRCameraScreen
import com.peldevex.tonkeeper.ui.screen.root.RootActivity

/**
 * The scanner: the camera's picture, and the first code it reads handed to the host activity
 * (RootActivity.handleText), which opens what the code leads to. The screen then closes.
 */
class CameraScreen : QRCameraScreen() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** Opened onto the back stack (SendScreen.onScanClick): closing pops its entry, so back doesn't land on it. */
    override fun finish() {
        if (isAdded) parentFragmentManager.popBackStack()
    }

    override fun onQrCode(text: String) {
        val host = activity as? RootActivity ?: return
        finish()
        RootActivity.handleText(host, text)
    }
}
