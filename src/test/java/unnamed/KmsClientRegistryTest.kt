package unnamed

import com.google.crypto.tink.Aead
import com.google.crypto.tink.KmsClient
import java.security.GeneralSecurityException
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class KmsClientRegistryTest {
    @Test
    fun aKeystoreUriFindsTheRegisteredClientAndAnyOtherUriIsRefused() {
        val client = object : KmsClient {
            override fun doesSupport(keyUri: String?) = true
            override fun withCredentials(credentialPath: String?) = this
            override fun withDefaultCredentials() = this
            override fun getAead(keyUri: String?): Aead = throw GeneralSecurityException("no key")
        }
        KmsClientRegistry.clients.add(client)
        try {
            assertSame(client, KmsClientRegistry.getClientForUri("Android-Keystore://master_key"))
            assertThrows(GeneralSecurityException::class.java) { KmsClientRegistry.getClientForUri("aws-kms://arn:key") }
        } finally {
            KmsClientRegistry.clients.remove(client)
        }
    }
}
