package unnamed

import kotlinx.serialization.json.Json

/**
 * The Json of the OpenAPI clients (ApiClient3 and the generated APIs): bodies sent and read as JSON.
 * Keys the server adds that a model does not declare are skipped.
 */
object ApiSerializer {
    @JvmStatic
    val json: Json = Json { ignoreUnknownKeys = true }
}
