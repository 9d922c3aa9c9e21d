package unnamed

import com.ixdarex.core.PrivateKey
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * A signer: the private key of one account on one chain. [bytes] is the key's raw data, the form
 * the chains' signing inputs take.
 */
class FlowSource(@JvmField val privateKey: PrivateKey) {
    fun bytes(): ByteString = privateKey.data().toByteString()
}
