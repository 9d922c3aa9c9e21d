/*
 * Signs Ledger TON proofs after address verification and request checks. Emits a processing state
 * and then a polled result. Spins a prize wheel and publishes its outcome. Loads token balances
 * concurrently, joining them once the block number and rate are known.
 */
package unnamed

import com.peldevex.ledgerkit.LedgerFailureException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.text.Charsets
import java.math.BigInteger

class LedgerProofLambda {
    suspend fun signProof(
        transport: LedgerTransport,
        signer: LedgerTonSigner,
        account: LedgerAccount,
        domain: String,
        timestamp: Long,
        payload: String,
    ): ByteArray {
        LedgerAddressVerifier(signer, account).verify(transport, TonMainnet)
        val tonApp = signer.tonApp
        val accountIndex = account.path.index
        val publicKey = account.getPublicKeyBytes(TonMainnet)
        // Any one of these conditions rejects the request, including a zero or negative timestamp.
        val isReserved = domain == "Keeper wallet" ||
            payload == "keeper.ledger.wallet.key.v1" ||
            timestamp <= 0L
        if (isReserved) {
            throw LedgerFailureException(InvalidPayload(0, "The proof request uses reserved parameters"))
        }
        val domainLength = domain.toByteArray(Charsets.UTF_8).size
        val payloadLength = payload.toByteArray(Charsets.UTF_8).size
        // Both strings plus 34 more bytes have to fit into a single Ledger request
        val fitsOneStage = domainLength <= 128 &&
            payloadLength <= 128 &&
            domainLength + 34 + payloadLength <= 255
        // Example: a 100-byte domain and a 128-byte payload each pass the 128 limit, but 100 + 34
        // + 128 = 262 exceeds 255, so this throws.
        if (!fitsOneStage) {
            throw LedgerFailureException(InvalidPayload(0, "The proof request is too long for Ledger"))
        }

        return tonApp.signProof(
            transport,
            accountIndex,
            publicKey,
            domain,
            timestamp,
            payload,
            SignRequest(LedgerAppId.Ton, SignRequestType.Proof),
        )
    }

    suspend fun FlowCollector<Any?>.emitProcessing(
        txHash: String,
        deadline: Long,
        api: ApiService,
        apiType: ApiType,
    ) {
        // Collectors always see Processing before the polled outcome, and the second emit waits
        // until polling returns.
        emit(Processing(txHash, deadline))
        emit(api.pollUntilDeadline(txHash, apiType, deadline))
    }

    suspend fun CoroutineScope.spinWheel(
        wheel: WheelState,
        segments: List<Any?>,
        result: SpinResult,
        resultState: ResultState,
    ) {
        val size = segments.size
        val currentRotation = (wheel.rotation.value as Number).toFloat()
        val sectorAngle = 360f / size.coerceAtLeast(1)
        // Rounded to a whole number of sectors
        val targetRotation = Math.rint(((currentRotation + 332.712f) / sectorAngle).toDouble()).toFloat() * sectorAngle
        launch { wheel.rotateTo(targetRotation) }
        val duration = spinDurationMs
        // The rotation keeps running in its launched coroutine; the result is published 500 ms
        // before the duration ends, or at once for shorter durations.
        delay((duration - 500L).coerceAtLeast(0L))
        resultState.value = result
        if (result is WinningResult) {
            val prizes = result.prizes.toSet()
            // Every position whose segment is among the prizes is highlighted, so repeated prize
            // segments are all included.
            val winningIndices = segments.indices.filter { prizes.contains(segments[it]) }
            coroutineScope { wheel.highlight(winningIndices) }
        }
    }

    suspend fun CoroutineScope.loadTokens(
        service: ChainTokenService,
        address: String,
    ): List<TokenBalance> {
        val accountInfo = async { service.loadAccountInfo(address) }
        val tokenLoads = ChainTokenService.tokenIds.map { tokenId ->
            async { service.loadToken(address, tokenId) }
        }
        // Token loads are already running while this waits; missing account info or a missing
        // block number throws.
        val blockNumber = accountInfo.await()?.blockNumber ?: throw MissingBlockException()
        val rate: BigInteger = service.withRetry { service.loadRate(blockNumber) }
        val tokens = tokenLoads.awaitAll().filterNotNull()
        // Returns only if the token with this id was loaded, matched ignoring case; tokens get the
        // block's rate and are then sorted.
        if (tokens.any { it.id.equals("eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", ignoreCase = true) }) {
            return tokens.map { it.withRate(rate) }.sortedWith(TokenOrderComparator())
        }
        throw TokenNotFoundException("eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48")
    }
}
