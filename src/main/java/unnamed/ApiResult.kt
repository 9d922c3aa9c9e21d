package unnamed

/**
 * A response of the OpenAPI clients (ApiClient3 and the generated APIs), classed by HTTP status.
 */
interface ApiResult
