package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * STAND-IN for the phone's camera and its QR decoder (a device; none here). Opening it "points the
 * camera" at one code: the text of the system property `scan.text` (the start command passes it,
 * e.g. -Dscan.text=ton://transfer/<address>?amount=1&text=hi), handed to the listener on the main
 * thread once, as a camera hands its first decoded frame. Without the property it sees no code.
 */
class CameraDevice private constructor(private val handler: Handler) {

    fun close() {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        fun open(context: Context, onCode: (String) -> Unit): CameraDevice {
            val device = CameraDevice(Handler(Looper.getMainLooper()))
            val text = System.getProperty("scan.text")
            if (!text.isNullOrEmpty()) device.handler.post { onCode(text) }
            return device
        }
    }
}
