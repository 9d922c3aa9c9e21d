/*
 * Suspend helpers behind flows and UI state. The banner helper emits cached banners, then fetched
 * ones, each list filtered through the repository. Another helper records a version number before
 * submitting an item and can post an event. A third polls a status forever, mapping holder states
 * to results. A fourth runs stagger animations, and the last runs a refresh under a per-key mutex.
 */
package unnamed

import com.peldevex.wallet.data.banner.entities.BannerDataEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import androidx.compose.runtime.MutableState
import unnamed.WalletKey as ResultSink
// Emits the cached banners first, then the freshly fetched ones.
internal suspend fun BannerFlowLambda_kind0(
    first: String,
    storage: BannerRepository,
    third: ResultSink,
    flag: Boolean,
    collector: FlowCollector<List<Any?>>
) {
    val id: String? = if (flag) first else null
    // The cache key depends on flag: with flag true and first "abc" it is "banner_data_abc",
    // otherwise plain "banner_data".
    val entity = (storage.bannerCache.value).get(if (id != null) "banner_data_".plus(id) else "banner_data") as BannerDataEntity?
    if (entity != null) {
        val list = storage.filterHidden(first, entity.banners)
        collector.emit(list)
    }
    // The fetch uses the same id as the cache lookup, so a miss in either step simply emits
    // nothing for that step.
    val entity2 = storage.fetchBanner(third, id) as BannerDataEntity?
    if (entity2 != null) {
        val list = storage.filterHidden(first, entity2.banners)
        collector.emit(list)
    }
}

internal suspend fun BannerFlowLambda_kind1(
    counter: f1h,
    store: ItemStore,
    item: Any?,
    flag: Boolean,
    scope: ItemScope
) {
    // The version is stored in the counter before the item is submitted, so the event below
    // carries that same value.
    counter.c = store.versionSource().load().toInt()
    scope.submit(item)
    if (flag) {
        // A null item is posted with hash 0.
        store.events.post(ItemEvent(item?.hashCode() ?: 0, counter.c, item))
    }
}

// Keeps checking the status for [name] and emits each result, pausing between rounds.
internal suspend fun BannerFlowLambda_kind2(
    settings: PollSettings,
    checker: StatusChecker,
    name: String,
    flag: Boolean,
    collector: FlowCollector<CheckResult>
) {
    var last: CheckResult? = null
    // With flag set and the holder already active, collectors get FoundResult at once, and last is
    // set so the loop's first round skips the loading emission.
    if (flag && checker.sources.stateHolder.current() == ActiveState) {
        collector.emit(FoundResult)
        last = FoundResult
    }
    while (true) {
        val entries = checker.sources.entryStore.entries()
        // A case-insensitive substring match on any entry name counts as found and skips the state
        // check for this round.
        if (entries.any { it.name.contains(name, ignoreCase = true) }) {
            collector.emit(FoundResult)
            delay(StatusChecker.pollDelay)
            continue
        }
        val state = checker.sources.stateHolder.current()
        val mapped = when (state) {
            ActiveState -> LoadingResult
            IdleState -> IdleResult
            PendingState -> PendingResult
            DisabledState -> DisabledResult
            is FailedState -> FailedResult
            else -> throw NoWhenBranchMatchedException()
        }
        // States other than ActiveState only report their mapped result; no check is run for them.
        if (state != ActiveState) {
            collector.emit(mapped)
            last = mapped
            delay(StatusChecker.pollDelay)
        } else {
            // Emit the loading state unless the last result came from a check
            if (last != FoundResult && last != NotFoundResult) {
                collector.emit(mapped)
            }
            val result = checker.check(settings.checkTimeout, name)
            collector.emit(result)
            last = result
            // A found result waits foundInterval, and any other check result waits interval.
            delay(if (result == FoundResult) settings.foundInterval else settings.interval)
        }
    }
}

internal suspend fun BannerFlowLambda_kind3(
    flag: Boolean,
    state: ListItemState,
    stagger: StaggerState,
    holder: MutableState<ListItemState>,
    items: List<Any?>
) {
    // With flag false nothing is animated or written to holder.
    if (!flag) return
    when (state) {
        ListItemState.Default -> {
            // Default resets every item animation and the main animation to 0 before
            // Animatable2_loop restarts them.
            holder.value = state
            for (animation in stagger.itemAnimations) {
                animation.f(0.0f)
            }
            stagger.mainAnimation.f(0.0f)
            Animatable2_loop(stagger)
        }
        is ListItemState.Active, ListItemState.Inactive -> {
            // coroutineScope returns only after all work started by animateStaggered finishes.
            coroutineScope { animateStaggered(stagger, items, state, holder) }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

internal suspend fun BannerFlowLambda_kind4(
    store: KeyedStore,
    key: String
): Boolean {
    val mutex = store.mutexFor(key)
    // The finally block releases the key's mutex even when refresh throws, so later callers for
    // the same key are not blocked.
    mutex.lock(null)
    try {
        return store.refresh(key, true)
    } finally {
        mutex.unlock(null)
    }
}
