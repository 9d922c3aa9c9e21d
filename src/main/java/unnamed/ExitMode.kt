package unnamed

/** When the chart's tracking mode ends (TrackingModeOptions.exitMode), sent to the chart as its number (OnTouchEnd = 0). */
enum class ExitMode { OnTouchEnd }
