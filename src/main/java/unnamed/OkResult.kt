/*
 * Wraps a successful value, comparing and hashing by that value alone, with a null value hashing
 * to zero.
 */
package unnamed

class OkResult(override val value: Any?) : ApiResult2 {
    override fun equals(other: Any?): Boolean = other is OkResult && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Ok(value=$value)"
}
