/*
 * Checks that AccountRef starts at the default currency and that setCurrency updates both currency
 * and selectedCurrencyFlow. A second AccountRef built on the same Robolectric application then
 * reads the saved currency after load. The two instances share the application context, so the
 * second sees the first one's write.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountRefTest {
    /**
     * Each call builds a new AccountRef on the same application, with an unconfined scope so its
     * coroutines run on the calling thread.
     */
    private fun settings() = AccountRef(CoroutineScope(Dispatchers.Unconfined), RuntimeEnvironment.getApplication(), Any(), ApiClient(OkHttpClient(), "test"))

    @Test
    fun aCurrencySetReadsBackItsFlowEmitsItAndALoadedStoreKeepsIt() = runBlocking {
        val settings = settings()
        assertEquals(WalletCurrency.DEFAULT, settings.selectedCurrencyFlow.value)
        settings.setCurrency(WalletCurrency.TON)
        assertEquals(WalletCurrency.TON, settings.currency.first())
        assertEquals(WalletCurrency.TON, settings.selectedCurrencyFlow.first())
        val again = settings()
        again.load()
        assertEquals(WalletCurrency.TON, again.currency.first())
        // The search engine was never set, so this is the value it has when nothing was stored.
        assertEquals(SearchEngine.GOOGLE, again.searchEngine)
    }
}
