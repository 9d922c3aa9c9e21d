package unnamed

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
}
