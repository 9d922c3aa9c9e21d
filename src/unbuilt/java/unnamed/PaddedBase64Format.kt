/*
 * A Base64Format preset that passes the PRESENT padding option along with fixed values for its
 * other settings.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@ExperimentalEncodingApi
class PaddedBase64Format : Base64Format(false, false, -1, Base64.PaddingOption.PRESENT)
