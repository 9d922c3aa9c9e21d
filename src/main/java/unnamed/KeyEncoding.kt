package unnamed

import kotlinx.io.bytestring.ByteString

/** A public key as text: lowercase hex. */
object KeyEncoding {
    fun encode(key: ByteString): String = WalletAddressParser.encodeHex(key.toByteArray())
}
