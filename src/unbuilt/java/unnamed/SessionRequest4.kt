/*
 * Pairs a SessionRequest with its VerifyContext2 as a RequestResult; equality and hashCode combine
 * both fields, and toString labels the value SessionRequest rather than using the class name.
 */
package unnamed

public data class SessionRequest4 public constructor(
	public val data: SessionRequest,
	public val verifyContext: VerifyContext2,
) : RequestResult {

	override public fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SessionRequest4) return false

		if (data != other.data) return false
		if (verifyContext != other.verifyContext) return false

		return true
	}

	override public fun hashCode(): Int {
		var result = data.hashCode()
		result = 31 * result + verifyContext.hashCode()
		return result
	}

	override public fun toString(): String {
		return "SessionRequest(data=$data, verifyContext=$verifyContext)"
	}
}
