/*
 * A GATT event that carries the discovered services as an untyped list.
 */
package unnamed

data class ServicesDiscovered(
    val services: List<*>,
) : GattEvent()
