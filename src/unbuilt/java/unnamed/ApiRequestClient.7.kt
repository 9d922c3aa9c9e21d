package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.infrastructure.ClientException
import io.infrastructure.ServerException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.util.Locale
import java.util.regex.Pattern

/**
 * Client for the wallet unregister endpoint. It builds the request from the base URL, sends it,
 * and maps the status onto a result or an exception.
 */
class ApiRequestClient : ApiClient3() {

    /**
     * Sends the unregister request. 4xx responses raise ClientException, failures that are not
     * client errors raise ServerException, and I/O problems raise IOException. Several unsupported
     * cases log and return without sending.
     */
    @Throws(IOException::class)
    fun unregisterWallet(body: UnregisterWalletsRequest) {
        val queryParams = LinkedHashMap<String, List<String>>()
        val headers = LinkedHashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        val method = HttpMethod.POST
        LinkedHashMap<String, String>()
        val baseUrl = this.baseUrl
        var httpUrl: da8? = null
        // A malformed base URL throws IllegalArgumentException. It is swallowed so that the null
        // check below can log and return without any network call.
        try {
            val baseUrlBuilder = ca8()
            baseUrlBuilder.i(null, baseUrl)
            httpUrl = baseUrlBuilder.e()
        } catch (e: IllegalArgumentException) {
        }
        if (httpUrl == null) {
            Logger3.m("baseUrl is invalid.")
            return
        }
        val urlBuilder = httpUrl.g()
        // The endpoint path is added to the base URL.
        val queryIterator = e96.v("/api/v2/wallets/unregister", charArrayOf('/'), urlBuilder, queryParams)
        while (queryIterator.hasNext()) {
            val entry = queryIterator.next() as Map.Entry<*, *>
            // Each value of a multi-valued parameter is added separately under the same key, so
            // the key repeats in the query string.
            for (value in entry.value as Iterable<String>) {
                urlBuilder.d(entry.key as String, value)
            }
        }
        val url = urlBuilder.e()
        // Defaults are applied only when a header is missing or empty, so values set earlier take
        // precedence.
        if (headers["Content-Type"].isNullOrEmpty()) {
            headers["Content-Type"] = "application/json"
        }
        if (headers["Accept"].isNullOrEmpty()) {
            headers["Accept"] = "application/json"
        }
        if (!headers["Accept"].isNullOrEmpty()) {
            // Media type without parameters, lower-cased
            val contentType: String? = if (headers["Content-Type"] != null) {
                ck4.l(Locale.US, headers["Content-Type"]!!.substringBefore(";"), Locale.US)
            } else {
                null
            }
            // This is kept outside the request build because the download branch below fills it in
            // for the temp file name.
            var suffix: String? = null
            val requestBuilder: np
            when (method.ordinal) {
                0 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                }
                1 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                    val requestBody: k8h
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        // Raw bytes are sent unchanged. The media type is guessed from the bytes
                        // only when no Content-Type header is set.
                        requestBody = ox8.B(6, j1p.e(contentType ?: guessContentTypeFromByteArray(bytes)), bytes)
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = fvg.r(boundary)
                        val parts = ArrayList<Any?>()
                        val type = cyb.g
                        if (type.b_2 != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        // An empty map leaves parts empty, so the method logs and returns below
                        // instead of sending a request.
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        // A multipart body with no parts cannot be built, so the call ends here
                        // without a request.
                        if (parts.isEmpty()) {
                            Logger3.m("Multipart body must have at least one part.")
                            return
                        }
                        val partList = n5n.j(parts)
                        requestBody = cyb(boundaryBytes, type, partList)
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = f97(names, values)
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.i("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.i("xml not currently supported.")
                            return
                        }
                        val json = SerializerProvider.json()
                        val bodyJson = json.e(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        // With no Content-Type the body is labelled application/json.
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: uwa? = null
                        // An unparsable media type is swallowed, and the body is built with a null
                        // media type.
                        try {
                            mediaType = j1p.c(mediaTypeString)
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = ox8.A(bodyJson, mediaType)
                    }
                    requestBuilder.C(requestBody)
                }
                2 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                    requestBuilder.M()
                }
                3 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                    requestBuilder.V("OPTIONS", null)
                }
                4 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                    // The body encoding matches the branch above, and only the builder call that
                    // attaches it differs.
                    val requestBody: k8h
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = ox8.B(6, j1p.e(contentType ?: guessContentTypeFromByteArray(bytes)), bytes)
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = fvg.r(boundary)
                        val parts = ArrayList<Any?>()
                        val type = cyb.g
                        if (type.b_2 != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.m("Multipart body must have at least one part.")
                            return
                        }
                        val partList = n5n.j(parts)
                        requestBody = cyb(boundaryBytes, type, partList)
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = f97(names, values)
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.i("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.i("xml not currently supported.")
                            return
                        }
                        val json = SerializerProvider.json()
                        val bodyJson = json.e(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: uwa? = null
                        try {
                            mediaType = j1p.c(mediaTypeString)
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = ox8.A(bodyJson, mediaType)
                    }
                    requestBuilder.W(requestBody)
                }
                5 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                    // The body encoding matches the branch above, and only the builder call that
                    // attaches it differs.
                    val requestBody: k8h
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = ox8.B(6, j1p.e(contentType ?: guessContentTypeFromByteArray(bytes)), bytes)
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = fvg.r(boundary)
                        val parts = ArrayList<Any?>()
                        val type = cyb.g
                        if (type.b_2 != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.m("Multipart body must have at least one part.")
                            return
                        }
                        val partList = n5n.j(parts)
                        requestBody = cyb(boundaryBytes, type, partList)
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = f97(names, values)
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.i("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.i("xml not currently supported.")
                            return
                        }
                        val json = SerializerProvider.json()
                        val bodyJson = json.e(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: uwa? = null
                        try {
                            mediaType = j1p.c(mediaTypeString)
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = ox8.A(bodyJson, mediaType)
                    }
                    requestBuilder.X(requestBody)
                }
                6 -> {
                    requestBuilder = np(28.toByte())
                    requestBuilder.d = url
                    // The body encoding matches the branch above, and only the builder call that
                    // attaches it differs.
                    val requestBody: k8h
                    if ((body as Any) is ByteArray) {
                        val bytes = (body as Any) as ByteArray
                        requestBody = ox8.B(6, j1p.e(contentType ?: guessContentTypeFromByteArray(bytes)), bytes)
                    } else if (contentType == "multipart/form-data") {
                        val boundary = e96.h()
                        val boundaryBytes = fvg.r(boundary)
                        val parts = ArrayList<Any?>()
                        val type = cyb.g
                        if (type.b_2 != "multipart") {
                            hal.h(e96.m("multipart != ", type))
                            return
                        }
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        if (parts.isEmpty()) {
                            Logger3.m("Multipart body must have at least one part.")
                            return
                        }
                        val partList = n5n.j(parts)
                        requestBody = cyb(boundaryBytes, type, partList)
                    } else if (contentType == "application/x-www-form-urlencoded") {
                        val names = ArrayList<Any?>()
                        val values = ArrayList<Any?>()
                        val entries = ((body as Any) as Map<*, *>).entries.iterator()
                        if (entries.hasNext()) {
                            val entry = entries.next()
                            entry.key as String
                            throw e96.g(entry)
                        }
                        requestBody = f97(names, values)
                    } else {
                        if (contentType != null && (!contentType.startsWith("application/", false)
                                    || !contentType.endsWith("json", false))) {
                            if (contentType != "application/xml") {
                                contentType == "text/plain"
                                WarningLogger.i("requestBody currently only supports JSON body, text body, byte body and File body.")
                                return
                            }
                            WarningLogger.i("xml not currently supported.")
                            return
                        }
                        val json = SerializerProvider.json()
                        val bodyJson = json.e(oco.h(UnregisterWalletsRequest.Companion.serializer()) as lb9, body)
                        val mediaTypeString = contentType ?: "application/json"
                        var mediaType: uwa? = null
                        try {
                            mediaType = j1p.c(mediaTypeString)
                        } catch (e: IllegalArgumentException) {
                        }
                        requestBody = ox8.A(bodyJson, mediaType)
                    }
                    requestBuilder.Z(requestBody)
                }
                else -> {
                    ip8.q()
                    return
                }
            }
            // Headers are copied in the map's insertion order.
            val headerBuilder = fx7(0.toByte())
            for (entry in headers.entries) {
                headerBuilder.b(entry.key, entry.value)
            }
            requestBuilder.i = t1o.m(t1o.k(headerBuilder))
            requestBuilder.j0(RequestTag::class.java, RequestTag.DEFAULT)
            val request = f8h(requestBuilder)
            // This runs synchronously on the calling thread. Network failures propagate as
            // IOException, as the method declares.
            val response = FirebasePerfOkHttpClient.execute(this.client.a(request))
            val contentTypeHeader = qah.z(response, "Content-Type")
            val responseBody = response.v
            val message = response.e
            val responseHeaders = response.s
            val code = response.i
            // The response Content-Type is normalized the same way as the request's, so
            // "application/json; charset=utf-8" compares as "application/json".
            val responseContentType: String? = if (contentTypeHeader != null) {
                ck4.l(Locale.US, contentTypeHeader.substringBefore(";"), Locale.US)
            } else {
                null
            }
            // use closes the response once the result is built, including when a branch throws.
            // The conditions are checked in order and the first match decides the result type.
            val result: ApiResponse = response.use {
                when {
                    response.u3 -> SuccessResult3(code, responseHeaders.b())
                    ResponseExtensions.isInformational(response) -> SuccessResult3(message, code, responseHeaders.b())
                    !response.t3 -> {
                        // Any failed response that is not a client error is reported as a server
                        // error.
                        if (ResponseExtensions.isClientError(response)) {
                            ClientErrorResult(message, responseBody?.N(), code, responseHeaders.b())
                        } else {
                            ServerErrorResult(message, responseBody?.N(), code, responseHeaders.b())
                        }
                    }
                    else -> {
                        // No body, or a Unit response type, carries no data.
                        val data: Any? = if (responseBody == null
                            || UnregisterWalletsResponse::class.java.equals(Unit::class.java)) {
                            null
                        } else if (UnregisterWalletsResponse::class.java.equals(File::class.java)) {
                            val disposition = qah.z(response, "Content-Disposition")
                            var fileName: String? = null
                            if (disposition != null) {
                                // Takes the first run of characters after filename= up to a quote
                                // or whitespace. For example, attachment; filename="report.pdf"
                                // yields report.pdf.
                                val matcher = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(disposition)
                                if (matcher.find()) {
                                    val group = matcher.group(1)
                                    if (group != null) {
                                        fileName = group.replace(".*[/\\\\]", "", false).replace(";", "", false)
                                    }
                                }
                            }
                            var prefix = "download"
                            if (fileName == null) {
                                suffix = ""
                            } else {
                                // Everything before the first dot is the base name, so "a.tar.gz"
                                // splits into "a" and ".tar.gz". A leading dot, as in ".env",
                                // leaves an empty base name, so the prefix stays "download".
                                var baseName: String = fileName
                                val dotIndex = fileName.indexOf(".")
                                if (dotIndex != -1) {
                                    baseName = fileName.substring(0, dotIndex)
                                    suffix = fileName.substring(dotIndex)
                                }
                                // Temp file prefixes need at least three characters
                                if (baseName.length >= 3) {
                                    prefix = baseName
                                }
                            }
                            // The suffix comes from the parsed file name. It stays null when the
                            // name has no dot, and then Files.createTempFile uses ".tmp". With no
                            // file name at all it is "", which gives no extension. For example,
                            // "report.pdf" gives prefix "report" and suffix ".pdf", and "ab.txt"
                            // keeps prefix "download" with suffix ".txt".
                            val file = Files.createTempFile(prefix, suffix).toFile()
                            // The file is removed when the JVM exits, so a caller that needs it
                            // longer must copy it elsewhere.
                            file.deleteOnExit()
                            val inputStream = responseBody.l()
                            inputStream.use { input ->
                                FileOutputStream(file).use { output ->
                                    input.copyTo(output)
                                }
                            }
                            (file as Any) as UnregisterWalletsResponse
                        } else if (responseContentType == null
                            || responseContentType.startsWith("application/", false)
                            && responseContentType.endsWith("json", false)) {
                            val json = responseBody.use { it.N() }
                            // An empty body gives null data instead of a deserialization failure.
                            if (json.isEmpty()) {
                                null
                            } else {
                                val serializer = SerializerProvider.json()
                                serializer.c(oco.h(UnregisterWalletsResponse.Companion.serializer()) as ac5, json)
                            }
                        } else if (responseContentType == "application/octet-stream") {
                            val bytes = responseBody.use { it.z() }
                            (bytes as Any) as? UnregisterWalletsResponse
                        } else if (responseContentType != "text/plain") {
                            // Any content type other than JSON, octet-stream or text/plain aborts
                            // with UnsupportedOperationException after the request was sent. A
                            // text/plain body is read to the end and dropped.
                            throw UnsupportedOperationException("responseBody currently only supports JSON body, text body and byte body.")
                        } else {
                            responseBody.use { it.N() }
                            null
                        }
                        ApiResult3(data, code, responseHeaders.b())
                    }
                }
            }
            // 0 success, 1 informational, 2 redirection, 3 client error, 4 server error
            when (result.responseType.ordinal) {
                // Success data is cast to the response type and then discarded, because this
                // method returns nothing.
                0 -> {
                    (result as ApiResult3).data as UnregisterWalletsResponse
                    return
                }
                // Informational and redirection results only log a warning, and the method returns
                // normally without throwing.
                1 -> {
                    WarningLogger.i("Client does not support Informational responses.")
                    return
                }
                2 -> {
                    WarningLogger.i("Client does not support Redirection responses.")
                    return
                }
                3 -> {
                    val clientError = result as ClientErrorResult
                    // A missing error body becomes an empty string in the exception message.
                    val errorBody = clientError.body ?: ""
                    val statusCode = clientError.statusCode
                    val errorMsg = e96.k("Client error : ", statusCode, " ", errorBody)
                    // The full result goes into the exception so callers can read the status code
                    // and headers.
                    throw ClientException(errorMsg, statusCode, result)
                }
                4 -> {
                    val serverError = result as ServerErrorResult
                    val errorBody = serverError.body ?: ""
                    val statusCode = serverError.statusCode
                    val errorMsg = yy2.r(statusCode, "Server error : ", " ", errorBody, " ").append(serverError.message).toString()
                    // The full result goes into the exception so callers can read the status code
                    // and headers.
                    throw ServerException(errorMsg, statusCode, result)
                }
                else -> {
                    ip8.q()
                    return
                }
            }
        }
        // This is reached only when the Accept header is empty after the defaults above.
        Logger3.m("Missing Accept header. This is required.")
        return
    }

}
