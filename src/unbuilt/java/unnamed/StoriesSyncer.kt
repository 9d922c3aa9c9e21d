/*
 * Per wallet, returns early when a listener is already registered or the same wallet key and
 * configured-id pair was already processed. Otherwise it filters the configured story ids,
 * requests and decodes the stories, and passes them all to onStoriesLoaded. It then hands the
 * first enabled one, in configured order, to a suspending handler while holding a Config
 * registration for the wallet.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.api.entity.StoryEntity
import kotlinx.serialization.json.jsonArray

/**
 * Loads the stories configured for a wallet and passes the first enabled one to a handler.
 *
 * @param onStoriesLoaded Called with all stories loaded for the wallet.
 */
internal class StoriesSyncer(
    private val api: ConfigProvider,
    private val preferences: SettingsRepository2,
    private val listeners: ListenerRegistry3,
    private val onStoriesLoaded: (List<StoryEntity.Stories>) -> Unit,
) {
    /**
     * Holds pairs whose request returned stories but none were enabled and matching, so later
     * calls with the same pair skip the request.
     */
    private val processedKeys = mutableSetOf<Pair<String?, Iterable<String>>>()

    suspend fun syncStories(
        entity: WalletEntity,
        function: suspend (StoryEntity.Stories) -> Boolean,
    ) {
        val id = entity.id
        if (synchronized(listeners) {
                listeners.listeners.containsKey(id)
            }) {
            return
        }

        // Only multichain wallets send their id, so all other wallets on one network share the key
        // (null, configured ids).
        var walletId: String? = entity.id
        if (entity.kind != WalletKind.Multichain) {
            walletId = null
        }

        val network = entity.network
        val configuredIds = api.configs.getConfig(network).storyIds
        val keys = (walletId to configuredIds)
        if (processedKeys.contains(keys)) {
            return
        }

        // Drops ids excluded by StoryFilter or already shown; if none remain, no request is made.
        val storyIds = configuredIds.filter { storyId ->
            !StoryFilter.instance.isExcluded(storyId) && !preferences.isStoryShown(storyId)
        }
        if (storyIds.isEmpty()) {
            return
        }

        val requestNetwork = entity.network
        // The stored flag defaults to true when absent, so the negated value passed along is false
        // unless false was saved.
        val had_wallets_on_multichain_release = !preferences.prefs.getBoolean("had_wallets_on_multichain_release", true)
        val o = api.client
        val stories: List<StoryEntity.Stories> = if (storyIds.isEmpty()) {
            emptyList()
        } else {
            try {
                val rawStories = o.request(
                    ApiConstructorReference.instance,
                    requestNetwork,
                    walletId = walletId,
                    block = MultiCaseLambda(storyIds, had_wallets_on_multichain_release, 3)
                ).getValue("stories").jsonArray
                val storiesList = mutableListOf<StoryEntity.Stories>()
                for (rawStory in rawStories) {
                    // A story that fails to decode is reported and skipped
                    val cStories: StoryEntity.Stories? = try {
                        val storyInfo = AppJson.get().decodeFromJsonElement(StoryInfo.serializer(), rawStory)
                        ApiClient.toStories(storyInfo)
                    } catch (e: Throwable) {
                        Logger4.getInstance().report(e)
                        null
                    }
                    cStories?.let { story ->
                        storiesList.add(
                            story
                        )
                    }
                }
                storiesList
            } catch (e: Throwable) {
                // A failed request, or a missing or non-array stories value, yields an empty list
                // that still reaches onStoriesLoaded.
                Logger4.getInstance().report(e)
                emptyList()
            }
        }

        onStoriesLoaded.invoke(stories)

        var selectedStory: StoryEntity.Stories? = null
        // Configured order decides: with ids [a, b] and both enabled, a is chosen even if the
        // response lists b first.
        for (storyId in storyIds) {
            val story = stories.firstOrNull { story ->
                story.id == storyId && story.enabled
            }
            if (story != null) {
                selectedStory = story
                break
            }
        }

        selectedStory?.let { story ->
            if (!listeners.register(entity.id, ListenerType.Config)) {
                return
            }
            // The registration is kept only when the handler reports success
            val handled = try {
                function(story)
            } catch (e: Throwable) {
                // Unregisters before rethrowing, so the early containsKey check does not block
                // this wallet on later calls.
                listeners.unregister(entity.id, ListenerType.Config)
                throw e
            }
            if (!handled) {
                listeners.unregister(entity.id, ListenerType.Config)
            }
        } ?: run {
            // Only a non-empty result with no match marks the key; an empty result leaves it
            // eligible for retry.
            if (stories.isNotEmpty()) {
                processedKeys.add(keys)
            }
            return
        }
    }
}
