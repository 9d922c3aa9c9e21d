package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import uikit.widget.stories.BaseStoriesScreen

// Advances the story progress step by step until it is complete, then switches to the next story.
internal suspend fun AutoSwitchStoryJob(scope: CoroutineScope, screen: BaseStoriesScreen) {
    val startProgress: Double = screen.progress
    // Resumes from the current progress: at 0.25 with a duration of 4000, 3000 remains.
    var remaining: Double = (1.0 - startProgress) * BaseStoriesScreen.autoSwitchDuration

    while (scope.isActive && !screen.state.isPaused && remaining > 0.0) {
        delay(BaseStoriesScreen.progressDelay)
        remaining -= BaseStoriesScreen.progressDelay.toDouble()
        screen.progress = 1.0 - remaining / BaseStoriesScreen.autoSwitchDuration
    }

    if (remaining > 0.0) return
    // Pins progress to exactly 1.0, since the last step can push remaining below zero.
    screen.progress = 1.0
    screen.nextStory()
}
