package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.peldevex.qr.ui.QRView

/**
 * Renders a QRView's text as a QR code bitmap of the view's content size (zxing's encoder), then
 * redraws the view. With the view's cutout the code takes the highest error correction level.
 */
class QrCodeRenderer(private val view: QRView) {

    var bitmap: Bitmap? = null
        private set

    fun render(size: Int, text: String) {
        if (size <= 0) return
        val level = if (view.withCutout) ErrorCorrectionLevel.H else ErrorCorrectionLevel.M
        val hints = mapOf(EncodeHintType.ERROR_CORRECTION to level, EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        view.invalidate()
    }
}
