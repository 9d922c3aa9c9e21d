package unnamed

import java.util.UUID

/**
 * New random identifiers (an account's id, a credential's id, a request session's id).
 */
object IdGenerator {
    @JvmStatic fun newId(): String = UUID.randomUUID().toString()
}
