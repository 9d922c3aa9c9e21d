package unnamed

/** An event of the ramp widget (WidgetOpenedEvent). */
interface WidgetEvent
