/*
 * A suspend lambda that holds up to four untyped arguments and a byte selector, then on invocation
 * casts them to the types its branch expects and runs one background operation. The operations are
 * an item fetch on the IO dispatcher, a fiat currency listing, a parse-then-apply call, a route or
 * deposit quote, a swap quote, or a credential deletion. Arguments whose runtime types do not
 * match the branch for kind throw ClassCastException when the task is invoked, not when it is
 * constructed.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspendable task whose body is selected by [kind]. */
class BackgroundSuspendTask(
    val kind: Byte,
    val holder: Any?,
    val handle: Any?,
    val third: Any?,
    val label: Any?,
) : suspend () -> Any? {

    /**
     * Same fields in a different order, with label second and kind last, and label typed as
     * String.
     */
    constructor(holder: Any?, label: String, handle: Any?, third: Any?, kind: Byte) :
        this(kind, holder, handle, third, label)

    /**
     * Always builds a kind 2 task with a null holder, so only runFunction can use it.
     */
    constructor(function: (Any?) -> Any?, parser: HashUtilsHolder, label: String) :
        this(2, null, function, parser, label)

    /**
     * Any kind outside 0 to 5, negatives included, runs the credential deletion.
     */
    override suspend fun invoke(): Any? = when (kind.toInt()) {
        0 -> runPrimary()
        1 -> runCurrencies()
        2 -> runFunction()
        3 -> runRouteQuote()
        4 -> runPerpDeposit()
        5 -> runSwapQuote()
        else -> runCredentials()
    }

    private suspend fun runPrimary(): Any? {
        val connectLocale = Dispatchers.IO
        return withContext(
            connectLocale,
            ItemFetchTask(holder as ApiClient, handle as ConnectRecordHolder, third as Locale, label as String, 1),
        )
    }

    /**
     * Queries the repository, passing a kind 0 task over the same client, handle, locale and text.
     * It keeps entities whose type is "fiat" in any letter case, turns each code into a fiat
     * WalletCurrency, and sorts the result. An empty query result gives an empty list.
     */
    private suspend fun runCurrencies(): Any? {
        val client = (holder as MerchantRegistry).api
        val handleValue = handle as ConnectRecordHolder
        val locale = third as Locale
        val text = label as String
        val request = ItemRequest(handleValue, locale.toLanguageTag(), text)
        val result = client.repository.query(
            request,
            null,
            BackgroundSuspendTask(0, client, handleValue, locale, text),
        )
        // The query result must be iterable and hold only CurrencyEntity items, or these casts
        // throw.
        val iterable = result as Iterable<*>
        val fiat = ArrayList<CurrencyEntity>()
        for (item in iterable) {
            val entity = item as CurrencyEntity
            if (entity.type.equals("fiat", ignoreCase = true)) {
                fiat.add(entity)
            }
        }
        val mapped = ArrayList<WalletCurrency>(fiat.size)
        for (entity in fiat) {
            mapped.add(WalletCurrency.createFiatCurrency(entity.code))
        }
        return mapped.sortedWith(FeatureComparator(7))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runFunction(): Any? {
        val fn = handle as (Any?) -> Any?
        val parser = third as HashUtilsHolder
        val text = label as String
        return fn(parser.parse(text))
    }

    private suspend fun runRouteQuote(): Any? {
        val service = holder as HermesDelegateService
        val text = label as String
        val params = TransferOperation.copy(handle as TransferOperation, third as ItemDetails, 31)
        return service.buildPerpMarket(text, params)
    }

    private suspend fun runPerpDeposit(): Any? {
        val deposit = label as PerpetualDeposit
        val service = holder as HermesDelegateService
        val source = (handle as SignRequest).source.target
        val depositSource = third as PerpsDepositSource
        val integer: BigInteger = deposit.amount.toBigInteger()
        val wallet = deposit.quote
        return service.fetchQuote(source, depositSource, integer, wallet)
    }

    private suspend fun runSwapQuote(): Any? {
        val repo = holder as SwapRepository
        // label goes first to fetchQuote, then handle, then third, which is not the order of the
        // fields.
        val s1 = label as String
        val s2 = handle as String
        val s3 = third as String
        return repo.fetchQuote(
            s1,
            s2,
            s3,
        )
    }

    private suspend fun runCredentials(): Any? {
        val store = holder as CredentialStore
        val list = handle as List<*>
        val account = third as AccountItem2
        val list1 = label as List<*>
        store.deleteCredentials(
            list,
            account,
            list1,
        )
        // Returns Unit so the caller still gets a non-null result after the deletion.
        return Unit
    }
}
