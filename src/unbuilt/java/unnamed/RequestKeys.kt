package unnamed

val transformationsKey = br6(emptyList<Any>())
val sizeKey = br6(b7o.a(4096, 4096))
val disabledFlagKey = br6(false)
val enabledFlagKey = br6(true)

fun setTransformations(kd: kd8, transformation: List<Any>) {
    kd.b().a(transformationsKey, ito.p(transformation))
    // Hash keys are joined with the default separator, e.g. keys a and b give "a, b".
    val newExistingValue = transformation.joinToString { it.hashKey() }
    var extras = kd.g
    // Copy the extras map before the first write so a shared map is never modified
    if (extras != kd.f) {
        // Without an extras map the function stops before writing the key string.
        if (extras == null) {
            hal.p()
            return
        }
        val copy = LinkedHashMap(extras)
        kd.g = copy
        kd.f = true
        extras = copy
    }
    (extras as MutableMap<String, String>)["coil#transformations"] = newExistingValue
}
