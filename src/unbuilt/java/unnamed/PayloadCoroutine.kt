/*
 * Runs one of four suspended jobs chosen by kind. Each job reads its inputs from the five untyped
 * argument slots, whose types depend on kind, and passes limit along. A caller that fills the
 * slots in a different order makes the casts throw.
 */
package unnamed
import unnamed.Pricing as AmountHolder2

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity
import io.garvora.models.AccountEvents
import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

public class PayloadCoroutine(
    public val kind: Int,
    public val limit: Int,
    public val firstArg: Any?,
    public val secondArg: Any?,
    public val thirdArg: Any?,
    public val fourthArg: Any?,
    public val fifthArg: Any?,
) {
    public suspend operator fun invoke(): Any? = when (kind) {
        // coroutineScope returns only after every child started in it finishes, and this branch
        // then yields Unit. The slots are read in a different order than they are passed to
        // AwaitAllCoroutine.
        0 -> { coroutineScope { val deferreds = firstArg as Array<*>; val hxs = secondArg as Array<*>; val ints = thirdArg as Array<*>; val ys = fourthArg as Array<*>; val lists = fifthArg as Array<*>; AwaitAllCoroutine(limit, null, hxs, ys, lists, deferreds, ints).invoke(this) }; Unit }
        1 -> {
            val xok1 = fourthArg as Network
            val s1 = firstArg as String
            val ah = secondArg as EventsRepository
            val s2 = thirdArg as String
            val l = fifthArg as Long?
            val a = s1 == TokenEntity.TON.address
            // The TON address takes the IO-dispatched SuspendTask2 path. Any other address reads
            // that jetton's history, and a failure there yields null instead of throwing.
            if (a) {
                withContext(Dispatchers.IO) { SuspendTask2(l, ah, s2, xok1, limit, null).invoke(this) } as AccountEvents
            } else {
                try { ah.preferences.accounts(xok1).getAccountJettonHistoryByID(s2, s1, limit, beforeLt = l) } catch (e: Throwable) { null }
            }
        }
        2 -> {
            val h6b1 = firstArg as HistoryLoader
            val entity = secondArg as WalletEntity
            val ubl1 = thirdArg as QueryRequest
            val dal1 = fourthArg as HistoryFilter
            val entity1 = fifthArg as RatesEntity
            h6b1.load(entity, ubl1, dal1, entity1, limit)
        }
        else -> { // 3
            val repo = firstArg as ApiExecutor
            val pricing = secondArg as AmountHolder2
            val decimal = thirdArg as BigDecimal
            val decimal1 = fourthArg as BigDecimal
            val s1 = fifthArg as String
            try {
                val scl1 = repo.retryWithBackoff(TruncatedOrderBookFetch(limit, null, pricing, repo, s1, decimal, decimal1)) as TruncatedOrderBook
                // Ordinal 0 reads bids and ordinal 1 reads asks. Any other Pricing value throws,
                // and the catch below turns that into a Failed2.
                val c1 = when (pricing.ordinal) {
                    0 -> scl1.bids
                    1 -> scl1.asks
                    else -> throw StateException2(0)
                }
                val b = scl1.truncated
                val iterable = c1 ?: emptyList()
                val list = ArrayList<Pair<BigDecimal, BigDecimal>>()
                // An entry whose price or size does not parse is dropped, and size is parsed only
                // once price succeeds. Three entries with one bad price give two pairs.
                for (iUnused in iterable) {
                    val cuc1 = iUnused as CucumberEntity
                    val decimal2 = AmountParser.parse(cuc1.price)
                    val decimal3 = if (decimal2 != null) AmountParser.parse(cuc1.size) else null
                    if (decimal2 != null && decimal3 != null) list.add(Pair(decimal2, decimal3))
                }
                val zoe1 = OrderBookResult(list, b)
                OkResult(zoe1)
            } catch (e: Throwable) {
                // Rethrowing lets the coroutine cancel instead of being reported as a failed
                // fetch.
                if (e is CancellationException) throw e
                AppLogger.logError(e)
                val error = ErrorMapper3.map(e)
                Failed2(error)
            }
        }
    }
}
