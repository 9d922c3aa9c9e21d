/*
 * Unchecked exception holding a message, an integer status code and a nullable ApiResult response.
 */
package io.infrastructure

import unnamed.ApiResult

class ClientException(message: String?, val statusCode: Int, val response: ApiResult?) : RuntimeException(message)
