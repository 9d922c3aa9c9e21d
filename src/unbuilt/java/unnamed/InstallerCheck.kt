/*
 * Answers one of three install questions, chosen by mode. Mode 0 maps the installer package to
 * GOOGLE_PLAY or UNKNOWN. Mode 1 reports whether the stored store is Google Play or Aurora. Any
 * other mode reports whether the Play services availability check returns 0.
 */
package unnamed

class InstallerCheck(val source: InstallSource, val mode: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val source = this.source
        return when (mode.toInt()) {
            0 -> {
                val context = source.context
                val installer = InstallerInfo.packageOf(context)
                if (installer != "com.android.vending") AppStore.UNKNOWN else AppStore.GOOGLE_PLAY
            }
            1 -> {
                val store = source.installStore
                store.getValue() as AppStore == AppStore.GOOGLE_PLAY ||
                    store.getValue() as AppStore == AppStore.AURORA_STORE
            }
            else -> {
                val availability = PlayServicesLookup.instance
                val context = source.context
                availability.checkAvailability(PlayServicesAvailability.minimumVersion, context) == 0
            }
        }
    }
}
