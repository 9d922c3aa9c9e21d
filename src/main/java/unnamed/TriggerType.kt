package unnamed

/** Which auto-close leg a trigger is: take profit, or stop loss (how every other type is drawn). */
enum class TriggerType { TAKE_PROFIT, STOP_LOSS }
