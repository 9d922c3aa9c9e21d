/*
 * Collects four digits from a keypad built in code and hands each full entry to
 * ChangePasscodeHandler with the current stage as its byte; the handler reaches the companion's
 * three stage functions. Those set stage and error through show, which redraws title, dots and
 * message via refresh. The current passcode checked at stage 0 and the new one from stage 1 stay
 * in fields until stage 2 passes both to PasscodeManager.changePasscode; success pops the screen,
 * a differing repeat returns to stage 1 and a failure to stage 0.
 */
package com.peldevex.tonkeeper.ui.screen.settings.passcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.peldevex.tonkeeper.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import uikit.base.BaseFragment
import unnamed.ChangePasscodeHandler
import unnamed.PasscodeManager

/**
 * The passcode's change: the current passcode, then the new one twice. Each full entry goes to the stage's
 * handler (ChangePasscodeHandler 0 current, 1 new, 2 confirm); a wrong current passcode or a repeat that
 * differs is refused with its message.
 */
class ChangePasscodeScreen : BaseFragment() {

    private val passcodeManager: PasscodeManager by inject()
    /**
     * Digits of the entry in progress; emptied each time it reaches LENGTH.
     */
    private val code = StringBuilder()
    /**
     * Index into TITLES, so only 0, 1 and 2 are valid.
     */
    private var stage = 0
    private var currentPasscode = ""
    private var newPasscode = ""
    /**
     * A string resource id for the message under the dots, with 0 meaning no message.
     */
    private var error = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_passcode, container, false).apply {
            val keys = requireViewById<GridLayout>(R.id.passcode_keys)
            // Zero is added last, after 1 to 9, so it follows them in the grid.
            for (digit in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)) {
                keys.addView(Button(context).apply {
                    text = digit.toString()
                    setOnClickListener { onDigit(digit) }
                })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    private fun onDigit(digit: Int) {
        code.append(digit)
        // At the fourth digit, e.g. 1, 2, 3, 4, the entry "1234" is taken and the buffer is
        // cleared before the handler runs, so the next digit starts a fresh entry whatever stage
        // follows.
        if (code.length == LENGTH) {
            val entered = code.toString()
            code.setLength(0)
            ChangePasscodeHandler(this, stage.toByte()).invoke(entered)
        }
        // Runs after the handler; where the handler launches a coroutine, the title still shows
        // the old stage until show is called from inside it.
        refresh()
    }

    private fun show(stage: Int, error: Int = 0) {
        this.stage = stage
        this.error = error
        refresh()
    }

    private fun refresh() {
        // Before onCreateView has returned there is no view and this does nothing; onViewCreated
        // calls it for the first draw.
        val view = view ?: return
        view.requireViewById<TextView>(R.id.passcode_title).setText(TITLES[stage])
        view.requireViewById<TextView>(R.id.passcode_dots).text = "*".repeat(code.length)
        // An error of 0 clears the text, so a stage change without an error wipes an earlier
        // message.
        view.requireViewById<TextView>(R.id.passcode_error).text = if (error == 0) "" else getString(error)
    }

    companion object {
        const val LENGTH = 4
        private val TITLES = intArrayOf(R.string.change_passcode_current, R.string.change_passcode_new, R.string.change_passcode_repeat)

        @JvmStatic
        fun onCurrentPasscode(screen: ChangePasscodeScreen, passcode: String): Any = screen.lifecycleScope.launch {
            // On success the passcode is kept for the change at stage 2; a wrong one stays at
            // stage 0 with its message.
            if (screen.passcodeManager.verify(screen.requireContext(), passcode)) {
                screen.currentPasscode = passcode
                screen.show(1)
            } else {
                screen.show(0, R.string.change_passcode_wrong)
            }
        }

        @JvmStatic
        fun onNewPasscode(screen: ChangePasscodeScreen, passcode: String): Any {
            screen.newPasscode = passcode
            screen.show(2)
            return Unit
        }

        @JvmStatic
        fun onConfirmPasscode(screen: ChangePasscodeScreen, passcode: String): Any {
            // A differing repeat keeps currentPasscode and asks for the new passcode again.
            if (passcode != screen.newPasscode) {
                screen.show(1, R.string.change_passcode_mismatch)
                return Unit
            }
            return screen.lifecycleScope.launch {
                // Both the verified current passcode and the confirmed new one go in; false
                // restarts from stage 0 with the wrong-passcode message.
                if (screen.passcodeManager.changePasscode(screen.requireContext(), screen.currentPasscode, passcode)) {
                    screen.parentFragmentManager.popBackStack()
                } else {
                    screen.show(0, R.string.change_passcode_wrong)
                }
            }
        }
    }
}
