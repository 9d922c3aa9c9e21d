/*
 * Collects a four-digit passcode from ten buttons built in code and hands each full code to the
 * shared InitViewModel, which keeps the first entry and compares the second against it. The digits
 * typed so far live only in this screen's builder. The title asks to create or to repeat according
 * to the view model's state, and the dots show how many digits are typed.
 */
package com.peldevex.tonkeeper.ui.screen.init.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.TextView
import com.peldevex.tonkeeper.R
import com.peldevex.tonkeeper.ui.screen.init.InitScreen
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import uikit.base.BaseFragment

/** The passcode, four digits typed on its keys, then typed again. */
class PasscodeScreen : BaseFragment() {

    /**
     * This is a getter, not a lazy value, so the parent is looked up again on every use.
     */
    private val viewModel: InitViewModel get() = (requireParentFragment() as InitScreen).viewModel
    private val code = StringBuilder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.init_passcode, container, false).apply {
            val keys = requireViewById<GridLayout>(R.id.passcode_keys)
            // Keys are added in this order, 1 to 9 and then 0, so the grid places 0 last.
            for (digit in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)) {
                keys.addView(Button(context).apply {
                    text = digit.toString()
                    setOnClickListener { onDigitEntered(this@PasscodeScreen, digit) }
                })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    private fun refresh() {
        // Without a view there is nothing to draw.
        val view = view ?: return
        view.requireViewById<TextView>(R.id.passcode_title)
            .setText(if (viewModel.isPasscodeConfirming()) R.string.passcode_repeat else R.string.passcode_create)
        view.requireViewById<TextView>(R.id.passcode_dots).text = "*".repeat(code.length)
    }

    companion object {
        const val LENGTH = 4

        @JvmStatic
        fun onDigitEntered(screen: PasscodeScreen, digit: Int): Any {
            screen.code.append(digit)
            if (screen.code.length == LENGTH) {
                val code = screen.code.toString()
                // The builder is cleared before setPasscode, so after the first entry or a
                // mismatch the typing starts again from zero digits.
                screen.code.setLength(0)
                screen.viewModel.setPasscode(code)
            }
            // The refresh comes after setPasscode, so the title already reflects whether the model
            // now waits for the repeat.
            screen.refresh()
            return Unit
        }
    }
}
