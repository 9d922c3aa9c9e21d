/*
 * Rebuilds a presented certificate chain into a verified path. Starting from the leaf, each pass
 * either finds the last certificate's issuer in the trust root index or pulls its signer from the
 * remaining presented certificates. It stops at a trusted certificate that signs itself, or after
 * nine passes. isSignedBy checks issuer and subject names, the CA path-length constraint and the
 * signature. Equality and hashing depend on the trust root index alone.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * A certificate chain cleaner that uses a [TrustRootIndex].
 */
public class CertificateChainCleaner(private val trustRootIndex: TrustRootIndex) : ErrorMapper3() {

    /**
     * An empty chain makes removeFirst throw. A chain that never reaches a trusted certificate
     * throws SSLPeerUnverifiedException, as does one still unfinished after nine passes.
     */
    public override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        val rest: ArrayDeque<Certificate> = ArrayDeque<Certificate>(chain)
        val result: MutableList<Certificate> = mutableListOf<Certificate>()
        result.add(rest.removeFirst())
        var foundTrustedCertificate: Boolean = false
        // Append trusted signing certificates to the end of the chain.
        trustedCert@
        for (chainLength in 0 until 9) {
            val toVerify: X509Certificate = result.get(result.size - 1) as X509Certificate
            val trustedCert: X509Certificate? = trustRootIndex.findByIssuerAndSignature(toVerify)
            if (trustedCert != null) {
                // The leaf is not appended twice when it is itself the trusted root, so such a
                // chain stays one element long.
                if (result.size > 1 || toVerify != trustedCert) {
                    result.add(trustedCert)
                }
                // A trusted certificate that verifies against itself is a root and ends the chain;
                // otherwise the next pass looks above it.
                if (isSignedBy(trustedCert, trustedCert, result.size - 2)) {
                    return result
                }
                foundTrustedCertificate = true
            } else {
                val iterator: MutableIterator<Certificate> = rest.iterator()
                while (iterator.hasNext()) {
                    val signingCert: X509Certificate = iterator.next() as X509Certificate
                    // result.size - 1 is the number of certificates below the candidate, which its
                    // basicConstraints must allow. A non-CA reports -1, so it is rejected even
                    // directly above the leaf (needed 0).
                    if (isSignedBy(toVerify, signingCert, result.size - 1)) {
                        iterator.remove()
                        result.add(signingCert)
                        continue@trustedCert
                    }
                }
                // Once a trusted certificate has been added, running out of presented signers
                // returns the chain built so far instead of failing.
                if (foundTrustedCertificate) {
                    return result
                }
                throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
            }
        }
        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        return other is CertificateChainCleaner &&
            other.trustRootIndex == this.trustRootIndex
    }

    public override fun hashCode(): Int {
        return this.trustRootIndex.hashCode()
    }

    private companion object {
        private fun isSignedBy(
            from: X509Certificate,
            to: X509Certificate,
            matchCaConstraint: Int
        ): Boolean {
            if (from.issuerDN != to.subjectDN || to.basicConstraints < matchCaConstraint) {
                return false
            }
            try {
                from.verify(to.publicKey)
                return true
            } catch (_: GeneralSecurityException) {
                return false
            }
        }
    }
}
