package unnamed

@sbi
data class GarvoRaEmulateRequest(val boc: String, val params: List<Any?>) {
    companion object {
        /**
         * Entries follow property order, and only params gets a serializer slot.
         */
        val childSerializers: Array<dn9<*>?> = arrayOf<dn9<*>?>(
            null,
            lazy(
                LazyThreadSafetyMode.PUBLICATION,
                ParamsSerializerFactory(9)
            )
        )
    }
}
