package unnamed

/** The buy-with-crypto deposit screen's state: loading ([InitialState]) or the deposit's outcome ([DepositEffect]). */
sealed interface DepositScreenState

object InitialState : DepositScreenState

/** The outcome of asking for a deposit. */
sealed class DepositEffect : DepositScreenState {
    /** The deposit to make: [response] holds its address and status; [from] is sent, [to] received. */
    data class Success(val response: ExchangeResult, val from: String, val to: String, val hint: String) : DepositEffect()

    /** The deposit could not be asked for (no wallet, no currency target, a failed request). */
    data class Fail0(val error: Throwable) : DepositEffect()

    /** The exchange refused the deposit with its message. */
    data class Fail2(val response: ErrorMessage) : DepositEffect()
}

/** The deposit screen's one action: ask for the deposit. */
object InitialEffect

/** What the deposit screen draws. */
data class DepositHolder(val state: DepositScreenState)

/** The answer of a request that the program tells apart from an [ErrorMessage]. */
interface LoadResult

data class ExchangeSuccess(val data: ExchangeResult) : LoadResult

/** How an exchange is made; a deposit of another crypto into the wallet. */
@kotlinx.serialization.Serializable
enum class ExchangeFlow {
    deposit
}

/** What the deposit screen opens with, for the analytics: buying TON with crypto, or stablecoins. */
enum class AddFundsOption(val value: String) {
    BuyTonWithCrypto("BuyTonWithCrypto"),
    BuyWithStablecoins("BuyWithStablecoins"),
}
