package unnamed

import okhttp3.Response

/** Status classes of a response, as the generated APIs read them (see ResponseChecker). */
val Response.isInformational: Boolean get() = ResponseChecker.isInformational(this)

val Response.isClientError: Boolean get() = ResponseChecker.isClientError(this)
