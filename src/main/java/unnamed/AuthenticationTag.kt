package unnamed

/**
 * Tag of an OpenAPI request that needs the client's authentication (Request.Builder.tag(AuthenticationTag::class.java, ...)).
 */
object AuthenticationTag
