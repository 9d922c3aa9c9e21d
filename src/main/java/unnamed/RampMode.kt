package unnamed

/**
 * Buying crypto (on-ramp) or selling it (off-ramp); screens switch on the ordinal.
 */
enum class RampMode {
    RampOn, RampOff
}
