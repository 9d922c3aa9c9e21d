/*
 * Coroutine helpers that time a stories loader, play a scale pulse on one staggered item and count
 * wallets from two sources.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import uikit.widget.stories.BaseStoriesScreen

suspend fun showStoriesLoader(screen: BaseStoriesScreen, index: Int) {
	// The loader appears 0.5 s after the call, and the story opens 5 s after the call.
	delay(500)
	screen.loaderView.visibility = View.VISIBLE
	delay(4500)
	screen.showStory(index)
}

/**
 * Scales up to 1.15 over 180 ms, then springs back to 1.0. targetStates[index] must be an
 * AnimatedValueController, or the cast throws.
 */
suspend fun pulseStaggerState(state: StaggerState, index: Int) {
	(state.targetStates[index] as AnimatedValueController).runAnimation(
		1.15f,
		AnimationSpecs.tween(
			durationMs = 180,
			easing = ConfettiAnimationsKt.easingBreath,
		),
	)

	(state.targetStates[index] as AnimatedValueController).runAnimation(
		1.0f,
		AnimationSpecs.spring(
			dampingRatio = 0.45f,
			stiffness = 500.0f
		),
	)
}

suspend fun countWallets(service: WalletSyncService): Int {
	val database = service.store.database
	// The two counts run one after the other: stored rows on the database's own context, then
	// loaded items on IoScheduler.
	val stored = withContext(database.scope.coroutineContext) { database.count() }
	val source = service.source
	val loaded = withContext(IoScheduler) { source.count() }
	return loaded + stored
}
