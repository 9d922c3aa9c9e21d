/*
 * Finds relay subscription topics that no local store still references and unsubscribes from them,
 * removing their keys first. reconcile builds the set of topics known to pairing storage, the key
 * store, the pending map's values and settled pairings. It subtracts that set from the active
 * subscriptions and handles each leftover topic. Any exception ends the pass and is only logged.
 */
package unnamed

import com.walletconnect.android.internal.common.crypto.kmr.KeyManagementRepository
import com.walletconnect.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.foundation.util.Logger
import com.walletconnect.sign.engine.use_case.calls.GetPairingsUseCaseInterface

class Reconciler(
    val relayJsonRpcInteractor: RelayJsonRpcInteractorInterface,
    val pairingStore: SequenceStorage,
    val keyStore: TopicKeyStore,
    val pendingMap: PendingTopicMap,
    val getPairingsUseCase: GetPairingsUseCaseInterface,
    val keyManagementRepository: KeyManagementRepository,
    val logger: Logger
) {
    suspend fun reconcile() {
        try {
            val activeRelaySubscriptions = relayJsonRpcInteractor.getSubscriptionTopics()
            // With no subscriptions nothing can be orphaned, so the store lookups are skipped.
            if (activeRelaySubscriptions.isEmpty()) return

            // Every topic still in use; subscribed topics outside this set are orphans
            val knownTopics = mutableSetOf<String>().apply {
                addAll(pairingStore.getAll().map { it.topic.value })
                addAll(keyStore.getTopics())
                addAll(pendingMap.topics.values)
                addAll(getPairingsUseCase.getListOfSettledPairings().map { it.topic.value })
            }

            // This is a set difference on topic strings: subscriptions {a, b, c} minus known {a,
            // c} leaves only b.
            for (topic in activeRelaySubscriptions - knownTopics) {
                logger.log("Reconciliation: unsubscribing orphan topic: $topic")
                // A failure to remove keys is logged and does not stop the unsubscribe.
                runCatching { keyManagementRepository.removeKeys(topic) }.onFailure(logger::error)
                relayJsonRpcInteractor.unsubscribe(Topic(topic)) {
                    logger.error("Reconciliation: failed to unsubscribe topic: ${it.throwable.stackTraceToString()}")
                }
            }
        } catch (e: Exception) {
            logger.error("Reconciliation error: $e")
        }
    }
}
