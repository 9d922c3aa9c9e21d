/*
 * Runs one of several checks or actions on an EventTracker, chosen by the variant byte, and
 * returns Unit, a Boolean, or whatever track or flush yields.
 */
package unnamed

internal suspend fun checkCodeSuspend(variant: Byte, holder: EventTracker, enabled: Boolean): Any? {
    return when (variant.toInt()) {
        0 -> {
            holder.sender.send()
            Unit
        }
        // A non-blank config "code" yields true; otherwise the API client decides. Any throwable
        // is reported and read as false.
        1 -> try {
            val code = holder.sender.session().config().get("code")
            if (code != null && code.isNotBlank()) true else holder.apiClient.isEnabled()
        } catch (e: Throwable) {
            Logger4.current().report(e)
            false
        }
        // Inverse of variant 1 for a non-blank code, but with no catch, so failures reach the
        // caller.
        2 -> {
            val code = holder.sender.session().config().get("code")
            if (code != null && code.isNotBlank()) false else holder.apiClient.isEnabled()
        }
        3 -> holder.track()
        4 -> holder.flush()
        else -> {
            try {
                val code = holder.sender.session().config().get("code")
                if (code != null) {
                    code.isBlank()
                }
            } catch (e: ServiceException) {
                // A ServiceException here returns true even when enabled is false.
                return true
            } catch (e: Exception) {
            }
            if (!enabled) {
                return false
            }
            try {
                HolderAction(holder, 23).invoke()
            } catch (e: ServiceException) {
                return true
            } catch (e: Exception) {
            }
            false
        }
    }
}
