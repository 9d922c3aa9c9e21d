/*
 * Sorts an OkHttp response into a status class by testing its numeric code against an inclusive
 * hundred-wide range; 404 is a client error.
 */
package unnamed

import okhttp3.Response

/** Status classes of an HTTP response. */
object ResponseChecker {
    @JvmStatic fun isClientError(response: Response): Boolean = response.code in 400..499
    @JvmStatic fun isInformational(response: Response): Boolean = response.code in 100..199
    @JvmStatic fun isRedirect(response: Response): Boolean = response.code in 300..399
}
