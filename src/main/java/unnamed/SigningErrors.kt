package unnamed

/** A signer's refusals (TonConnectProofSigner), handed back in its Outcome3 rather than thrown. */
class SigningError(message: String) : WrappedException(message)

/** An address a signer can't read (neither "workchain:hex" nor a 36-byte Base64 address). */
class MalformedAddressError(val address: String) : WrappedException("Malformed address: $address")

/** A message kind the signer doesn't sign. */
class UnsupportedTypeError(message: String) : WrappedException(message)
