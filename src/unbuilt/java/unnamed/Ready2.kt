/*
 * Signing state that carries credentials; its toString prints as Ready(credentials=…).
 */
package unnamed

data class Ready2(
    val credentials: LighterSigningCredentials
) : SigningState {

    override fun toString(): String = "Ready(credentials=$credentials)"

}
