package unnamed

/**
 * Timings reported for one render of a screen.
 */
data class ScreenRenderReport(
  val screen: ReferenceKey,
  val trigger: RenderTrigger,
  val outcome: ReferenceState,
  val isFirstOpen: Boolean,
  val cachedMs: Long?,
  val freshMs: Long?,
  val createdMs: Long?,
  val willShowMs: Long?,
  val shownMs: Long?,
  val requestMs: Long?,
  val errorKind: SessionState?,
  val pausedMs: Long?,
  val hadPasscode: Boolean?,
  val marks: List<ScreenRenderMark>,
)
