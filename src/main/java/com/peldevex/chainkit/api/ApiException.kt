package com.peldevex.chainkit.api

/** A node's refusal (TronApi.receiveOrLog): the readable error text and the HTTP status code. */
class ApiException(message: String, val statusCode: Int, cause: Throwable? = null) : Exception(message, cause)
