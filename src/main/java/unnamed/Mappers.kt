package unnamed

object Mappers {
    // The kind of a device state is its type: Active, DoneResult or Failed4.
    fun kindOf(event: DeviceEvent): Any = event::class
}
