/*
 * On Robolectric, where there is no store service to answer, InstallReferrerFetcher.fetch must
 * return null. It must do so within five seconds instead of waiting on a connection.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InstallReferrerFetcherTest {
    @Test
    fun withoutThePlayStoreThereIsNoInstallReferrer() {
        val fetcher = InstallReferrerFetcher(RuntimeEnvironment.getApplication())
        assertNull(runBlocking { withTimeout(5000) { fetcher.fetch() } })
    }
}
