/*
 * Holds a token string, and its text form prints the full value.
 */
package unnamed

data class Token3(val value: String) : SecretToken {
    override fun toString(): String = "Token(value=$value)"
}
