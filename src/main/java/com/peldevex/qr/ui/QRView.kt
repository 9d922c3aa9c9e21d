package com.peldevex.qr.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import unnamed.QrCodeRenderer

/**
 * The QR code of a text (an address, a transfer link), drawn square in the view's content box. The
 * code is rendered once the view has its size, and again when the size or the text changes.
 */
class QRView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @JvmField val renderer = QrCodeRenderer(this)

    /** Leaves the middle of the code free (the code's error correction covers it). */
    var withCutout: Boolean = false

    var content: String? = null
        private set

    fun setContent(text: String) {
        content = text
        if (width > 0 && height > 0) renderer.render(getContentSize(this), text)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        content?.let { renderer.render(getContentSize(this), it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = renderer.bitmap ?: return
        canvas.drawBitmap(bitmap, paddingLeft.toFloat(), paddingTop.toFloat(), null)
    }

    companion object {
        /** The side of the square the code is drawn in: the smaller side of the content box. */
        @JvmStatic
        fun getContentSize(view: QRView): Int = minOf(
            view.width - view.paddingLeft - view.paddingRight,
            view.height - view.paddingTop - view.paddingBottom,
        )
    }
}
