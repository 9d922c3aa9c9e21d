/*
 * Checks which text toLocalizedMessage picks. The three-argument form shows a non-blank detail
 * over its resource. With neither, it falls back to the cause's message and then to "unknown
 * error".
 */
package unnamed

import com.peldevex.tonkeeper.R
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text an error shows the user. */
@RunWith(RobolectricTestRunner::class)
class LocalizedExceptionTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anErrorShowsItsDetailOrElseItsStringResource() {
        assertEquals("Google Play is not responding", LocalizedException("Google Play is not responding", 5).toLocalizedMessage(context))
        // With code 2, the passed detail is dropped and the error_user_not_found resource gives
        // the text; code 5 keeps the detail instead.
        assertEquals("error_user_not_found", LocalizedException("dropped", 2).toLocalizedMessage(context))
        assertEquals("custom", LocalizedException(R.string.error_user_not_found, "custom", null).toLocalizedMessage(context))
    }

    @Test
    fun withoutResourceOrDetailItShowsItsCausesMessageOrUnknownError() {
        val timeout = IOException("timeout")
        // Resource 0 and a blank detail both count as absent, so the cause's message shows and the
        // cause itself is kept.
        val withCause = LocalizedException(0, " ", timeout)
        assertEquals(listOf<Any>("timeout", timeout), listOf(withCause.toLocalizedMessage(context), withCause.cause!!))
        assertEquals("unknown error", LocalizedException(0, null, IOException()).toLocalizedMessage(context))
        // A null detail with code 3 also ends at the fallback text.
        assertEquals("unknown error", LocalizedException(null, 3).toLocalizedMessage(context))
    }
}
