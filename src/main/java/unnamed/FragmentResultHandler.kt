package unnamed

import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts the program's screens as fragments (RootActivity). */
abstract class FragmentResultHandler : AppCompatActivity() {
    /** Pops the screens' back stack; enabled only while there is one to pop. */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            supportFragmentManager.popBackStack()
        }
    }

    init {
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /** Enables the back callback while the fragment back stack has entries. */
    fun updateBackCallbackState() {
        backCallback.isEnabled = supportFragmentManager.backStackEntryCount > 0
    }

    companion object {
        /**
         * Shows a short message over the host's screens (the program's toast): its text, whether it
         * stays, its colours, how long it stays, its icon and its kind. Here it is the platform's toast
         * with the text; the last argument is the mask of the arguments left at their defaults.
         */
        @JvmStatic
        fun show(
            host: FragmentResultHandler,
            message: String,
            persistent: Boolean,
            backgroundColor: Int,
            duration: Long,
            iconRes: Int,
            iconColor: Int,
            type: FeedbackType?,
            mask: Int,
        ) {
            Toast.makeText(host, message, if (persistent || duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }
}
