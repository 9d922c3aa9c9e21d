package unnamed

/**
 * Combines five state values into one result. Mode 0 reports whether all three
 * flags are set and the selected entry is active and matches the given id; any
 * other mode builds [VisibilityFlags] from the access and sheet state.
 */
class StateCheckFunction(
  private val mode: Byte,
) : suspend (Boolean, Any?, Any?, Any?, Any?) -> Any {

  /**
   * Each argument is cast to the type the mode expects. A value of another type throws
   * ClassCastException.
   */
  override suspend fun invoke(first: Boolean, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any =
    when (mode) {
      0.toByte() -> {
        val ready = second as Boolean
        val id = third as String?
        val entry = fourth as SelectedEntry?
        val visible = fifth as Boolean
        // A null entry gives false.
        first && ready && visible && entry != null && entry.isActive && entry.id == id
      }
      else -> {
        val accessState = second as AccessState?
        val canLoad = third as Boolean
        val canShow = fourth as Boolean
        // When first is false, all three flags are false. A null sheet counts as not Full but also
        // not Gone.
        val sheet = fifth as SheetState?
        VisibilityFlags(
          first && canLoad && accessState is AccessGranted,
          first && canShow && sheet == SheetState.Full,
          first && canShow && sheet != SheetState.Gone,
        )
      }
    }
}
