package unnamed

class ApiRequestClient : ApiClient3() {
    companion object {
        /**
         * Runs once, on first use of ApiRequestClient, not at startup.
         */
        init {
            lazy(DependencyFactory5(24.toByte()))
        }
    }
}
