package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The generated API clients' throwers of UnsupportedOperationException (their names: Unsupported,
 * UnsupportedFailures, NotSupported, UnsupportedFeatures).
 */
object UnsupportedOperations {
    @JvmStatic fun fail(message: String?): Nothing = throw UnsupportedOperationException(message)
    @JvmStatic fun raise(message: String?): Nothing = throw UnsupportedOperationException(message)
    @JvmStatic fun report(message: String?): Nothing = throw UnsupportedOperationException(message)
}

fun BranchErrors.raise(): Nothing = noMatch()

/** Entries of a multipart/form body map; a null body fails as the generated cast to Map does. */
fun Helpers.entryIterator(body: Any?): Iterator<Map.Entry<*, *>> = (body as Map<*, *>).entries.iterator()

/** The value list of a form body. */
fun Helpers.newValueList(body: Any?): ArrayList<String> = ArrayList()

fun StringBuilders.entryIterator(body: Any?): Iterator<Map.Entry<*, *>> = Helpers.entryIterator(body)

fun StringBuilders.valueList(body: Any?): ArrayList<String> = Helpers.newValueList(body)

fun Helpers.partFailure(entry: Any?): UnsupportedOperationException = unsupportedPart(entry)

/** Adds [path] (without the leading [trim] chars) to [url] and returns the query entries to add. */
fun Helpers.addPathSegments(path: String, trim: CharArray, url: HttpUrl.Builder, query: Map<String, *>): Iterator<Map.Entry<String, *>> {
    url.addPathSegments(path.trimStart(*trim))
    return query.entries.iterator()
}

/** OkHttp's parse of [input] (relative to [base] when given) into this builder; throws IllegalArgumentException. */
fun HttpUrl.Builder.parse(base: HttpUrl?, input: String): HttpUrl.Builder {
    val url = if (base != null) base.resolve(input) ?: throw IllegalArgumentException(input) else input.toHttpUrl()
    return scheme(url.scheme).encodedUsername(url.encodedUsername).encodedPassword(url.encodedPassword).host(url.host)
        .port(url.port).encodedPath(url.encodedPath).encodedQuery(url.encodedQuery).encodedFragment(url.encodedFragment)
}

/** The generated clients' `defaultBasePath` lazy of the class initialiser. */
class DefaultBasePath(private val kind: Byte) : () -> String? {
    override fun invoke(): String? = System.getProperty(ApiClient3.baseUrlKey)
}

/** The generated clients' collection formats (QueryValues, CollectionFormats): see MultiValue.kt. */
object MultiValues {
    @JvmStatic val defaultConverter: (item: Any?) -> String get() = defaultMultiValueConverter
    @JvmStatic fun <T> toMultiValue(items: Iterable<T>, collectionFormat: String, map: (item: T) -> String = defaultMultiValueConverter): List<String> =
        unnamed.toMultiValue(items, collectionFormat, map)
}
