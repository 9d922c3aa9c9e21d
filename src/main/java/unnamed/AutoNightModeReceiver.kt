package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The receiver CborCodec2.registerReceiver registers for its intent filter: each broadcast calls the owner's onEvent. */
class AutoNightModeReceiver(private val owner: CborCodec2, private val kind: Byte) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        owner.onEvent()
    }
}
