package unnamed

/** An HTTP request: URL, method, headers, body and tags. */
class HttpRequest(np1: AppFeatureHub) {
    var cacheControl: CacheControl? = null
    val url: HttpUrl

    /** The request method. */
    val method: String?
    val headers: Headers
    val body: TimedEvent?
    val tags: Codecs

    init {
        // A builder without a URL fails with IllegalStateException "url == null".
        this.url = checkNotNull(np1.source as HttpUrl?) { "url == null" }
        this.method = np1.target as String?
        this.headers = (np1.sink as HeadersBuilder).buildHeaders()
        this.body = np1.listener as TimedEvent?
        this.tags = np1.state as Codecs
    }

    /** A builder that starts from this request's values. */
    fun toBuilder(): AppFeatureHub {
        val builder = AppFeatureHub(false)
        builder.source = url
        builder.target = method
        builder.listener = body
        builder.state = tags
        // Headers go back into the builder as a builder, because init builds them from one.
        builder.sink = headers.toBuilder()
        return builder
    }

    /**
     * Returns the tag attached with `type` as a key, or null if no tag is attached with
     * that key.
     */
    fun tag(type: Class<*>): Any? {
        val kotlinType = type.kotlin
        // A tag whose value is not of the requested type throws ClassCastException. A missing tag
        // gives null.
        return kotlinType.java.cast(tags.get(kotlinType))
    }

    override fun toString(): String {
        val builder = StringBuilder(32)
        builder.append("Request{method=")
        builder.append(method)
        builder.append(", url=")
        builder.append(url)
        // The headers section is left out when there are no headers.
        if (headers.size != 0) {
            builder.append(", headers=[")
            headers.forEachIndexed { index, (name, value) ->
                if (index > 0) {
                    builder.append(", ")
                }

                builder.append(name)
                builder.append(':')
                // Values of sensitive headers are masked.
                builder.append(if (Closer.isSensitiveHeader(name)) "██" else value)
            }

            builder.append(']')
        }

        // Tags are printed only when some are attached.
        if (tags != EmptyCodecs) {
            builder.append(", tags=")
            builder.append(tags)
        }

        return builder.append('}').toString()
    }
}
