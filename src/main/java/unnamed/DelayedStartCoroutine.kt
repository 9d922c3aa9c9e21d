@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

/** Hides the guard's store. */
internal suspend fun delayedStart(store: LaunchGuard) {
  store.store.hide()
}

/** Launches through [launch] when [enabled] is set. */
internal suspend fun delayedLaunch(enabled: Boolean, launch: LaunchGuard) {
  // When disabled, the guard is never touched.
  if (!enabled) return
  LaunchGuard.launch(launch)
}
