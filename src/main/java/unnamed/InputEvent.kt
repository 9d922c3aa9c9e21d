package unnamed

/** An event of the perps amount input (DispatchFunction6 case 2; [SetValue2]: the typed text). */
interface InputEvent
