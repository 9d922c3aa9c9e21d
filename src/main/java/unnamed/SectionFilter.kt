package unnamed

import kotlinx.serialization.Serializable

/** Which sections of the ramp methods a screen shows; All is the default (WithdrawMethod). */
@Serializable
enum class SectionFilter {
    All,
}
