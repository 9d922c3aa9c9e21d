/*
 * Decodes one bitmap through ImageDecoder while holding a semaphore permit, which limits how many
 * decodes run at once, and it closes data when done.
 */
package unnamed
import kotlin.jvm.internal.Ref

import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.coroutines.sync.Semaphore

@RequiresApi(Build.VERSION_CODES.P)
internal class ImageDecoderLoader(
    val source: ImageDecoder.Source,
    val data: AutoCloseable,
    val holder: ImageRequestOptions,
    val semaphore: Semaphore
) : ValueReader {
    override suspend fun readValue(): DecodeResult {
        semaphore.acquire()
        try {
            return data.use {
                // DecoderListener can set this flag during decoding, and its final value is
                // returned in the DecodeResult.
                val cameraState = Ref.BooleanRef()
                val exposureState =
                    ImageDecoder.decodeBitmap(source, DecoderListener(this, cameraState)).let {
                        DecodeResult(BitmapImageSource(it), cameraState.element)
                    }
                exposureState
            }
        } finally {
            semaphore.release()
        }
    }
}
