/*
 * Fetches FetchResult per chain. fetchOrThrow turns a null fetch into a ResultSourceException
 * carrying the chain.
 */
package unnamed

interface ResultSource2 {
    @Throws(ResultSourceException::class)
    suspend fun fetch(chain: Chain): FetchResult?

    suspend fun current(): FetchResult?

    @Throws(ResultSourceException::class)
    suspend fun fetchOrThrow(chain: Chain): FetchResult =
        fetch(chain) ?: throw ResultSourceException(chain)
}
