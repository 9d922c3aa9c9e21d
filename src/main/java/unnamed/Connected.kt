/*
 * Action event that carries the connected state as access.
 */
package unnamed

internal data class Connected(val access: MoonPayState) : ActionEvent
