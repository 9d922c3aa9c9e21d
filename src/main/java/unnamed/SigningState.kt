package unnamed

/** Signing state of a transfer: Idle until its credentials are ready (Ready2). */
interface SigningState {
    companion object {
        @JvmField val Idle: SigningState = object : SigningState {
            override fun toString(): String = "Idle"
        }
    }
}
