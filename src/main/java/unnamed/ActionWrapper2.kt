/*
 * Wraps one ActionModel as an ActionEvent, printed as Act(action=...).
 */
package unnamed

public data class ActionWrapper(
    val action: ActionModel
) : ActionEvent {

    override fun toString(): String = "Act(action=$action)"

}
