/*
 * Each coroutine body either returns one of its two arguments or works on one of them. The bodies
 * run a captured callback, decrement a counter, swap a chart type, turn a map state into a map,
 * wrap a screen item or pick the sell-side token.
 */
package unnamed

/** Several two-argument coroutine bodies sharing one class; [kind] selects which one runs. */
class BannerClickLambda(
  private val captured: Any?,
  private val kind: Byte,
) : suspend (Any?, Any?) -> Any? {

  override suspend fun invoke(first: Any?, second: Any?): Any? =
    when (kind.toInt()) {
      0 -> {
        (captured as Function0<*>).invoke()
        Unit
      }

      1 ->
        second

      2 -> {
        val current = first as RequestData
        // Reports when the property key is present, and returns null in both cases.
        if (current.properties.get(PropertyKey) != null) {
          Checks.report()
        }
        null
      }

      3 -> {
        (captured as TaskTracker).pending.decrementAndGet()
        Unit
      }

      4 -> Unit

      5 ->
        (first as ChartType).let {
          // CANDLE becomes LINE, and any other type becomes CANDLE.
          if (it == ChartType.CANDLE) {
            ChartType.LINE
          } else {
            ChartType.CANDLE
          }
        }

      6 -> {
        val current = second as MapState
        // Idle gives an empty map, as do Ready states with a None or Error source. Ready with a
        // value source gives that value, and any other state or source goes through
        // noWhenBranchMatched and gives null.
        if (current != MapStateIdle) {
          if (current is MapStateReady) {
            when (val source = current.source) {
              is MapSourceValue -> source.value
              MapSourceNone,
              MapSourceError ->
                emptyMap<Any?, Any?>()
              else -> {
                Unreachable.noWhenBranchMatched()
                null
              }
            }
          } else {
            Unreachable.noWhenBranchMatched()
            null
          }
        } else {
          emptyMap<Any?, Any?>()
        }
      }

      7 -> {
        // A null item gives null, and any other item is wrapped with the fixed values shown.
        val current = second as ScreenItem?
        if (current != null) ScreenItemState(current, VisibleButton, false, 0L, true) else null
      }

      8 ->
        first

      9 ->
        second

      // The second argument must be an OrderTokens.
      10 ->
        (second as OrderTokens).getTokenForSide(OrderSide.Sell)

      else ->
        first
    }
}
