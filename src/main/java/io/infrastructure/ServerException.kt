package io.infrastructure

import unnamed.ApiResult

/**
 * Same fields as ClientException, but a separate type, so catch blocks can handle the two apart.
 */
class ServerException(message: String?, val statusCode: Int, val response: ApiResult?) : RuntimeException(message)
