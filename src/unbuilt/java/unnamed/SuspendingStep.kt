package unnamed

private suspend fun loadAuth(manager: DeviceAuthManager) = manager.load()

// Returns the stored token value, requesting a new token when none is stored
private suspend fun currentToken(manager: DeviceAuthManager): String? {
    val stored = manager.tokenStore.cached()
    val cached = stored?.value
    // A stored entry with a null value also leads to a new request.
    if (cached != null) return cached

    val token = manager.requestToken()
    return token.value
}
