/*
 * Android TextWatcher that switches on a kind byte and a target object it casts by kind. Kind 0
 * cleans up amount text using a CoinFormattingConfig, kind 1 updates a CoinInputView's expanded
 * state and focus indicator, and any other kind forwards text changes to a SearchInput.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.peldevex.tonkeeper.ui.component.coin.CoinInputView
import uikit.widget.SearchInput

public class InputTextWatcher private constructor(
    private val kind: Byte,
    private val target: Any
) : TextWatcher {

    constructor(config: CoinFormattingConfig) : this(
        0.toByte(),
        config
    )

    /**
     * The caller's kind decides which cast succeeds later: 1 needs a CoinInputView, and other
     * values except 0 need a SearchInput.
     */
    constructor(group: ViewGroup, kind: Byte) : this(
        kind,
        group
    )

    /**
     * Only kinds other than 0 and 1 act here, by invoking the SearchInput callback when one is
     * set.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind.toInt()) {
            0 -> {

            }

            1 -> {

            }

            else -> {
                (target as SearchInput).doOnTextChanged?.invoke(charSequence)
            }
        }
    }

    private fun handleBefore(start: Int, before: Int, count: Int, charSequence: CharSequence) {

    }

    private fun handleChange(start: Int, before: Int, count: Int, charSequence: CharSequence) {

    }

    private fun handleAfter(start: Int, before: Int, count: Int, charSequence: CharSequence) {

    }

    private fun handleEditable(editable: Editable) {

    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        return
    }

    override fun afterTextChanged(editable: Editable?) {
        when (kind.toInt()) {
            0 -> {
                val target = target as CoinFormattingConfig

                // The editable must be non-null, and the separator must be non-empty, because its
                // first character is compared below.
                val text = editable!!.toString()

                var occurrences = 0
                for (i in 0 until editable.length) {
                    if (editable[i] == target.separator[0]) {
                        occurrences++
                    }
                }

                // When more than one separator is present, the last one is removed and the method
                // returns. Editing the Editable makes Android call the watcher again, and that
                // call goes on to the other rules.
                if (occurrences > 1) {
                    var startIndex = -1
                    for (i in editable.length - 1 downTo 0) {
                        if (editable[i] == target.separator[0]) {
                            startIndex = i
                            break
                        }
                    }

                    editable.delete(startIndex, startIndex + 1)
                    return
                }

                // "00" becomes the configured zero-plus-separator text, and a lone "0" is cleared.
                if (text == "00") {
                    editable.replace(0, editable.length, target.zeroPrefixedSeparator)
                } else if (text == "0") {
                    editable.clear()
                } else {
                    val startIndex = editable.indexOf(target.separator, 0, false)
                    if (startIndex != -1) {
                        val decimalPart = editable.subSequence(startIndex + 1, editable.length).toString()

                        // Extra fraction digits are cut off. With 2 decimals, "1.2345" has its
                        // separator at 1, so removePosition is 4 and the text becomes "1.23".
                        if (decimalPart.length > target.decimals) {
                            val removePosition = (startIndex + target.decimals) + 1
                            editable.delete(removePosition, editable.length)
                        }
                    }
                }
            }

            1 -> {
                val target: CoinInputView = target as CoinInputView

                // Expanded means the field is empty.
                target.expanded = editable.toString().length == 0

                // Only shown while the input has focus and holds text
                val focusedView = target.focusedView
                if (!target.expanded && target.inputField.isFocused) {
                    focusedView.visibility = View.VISIBLE
                } else {
                    focusedView.visibility = View.GONE
                }

                target.updateState()

                // Runs after the current layout pass, through the view's message queue.
                target.post(TonProof(target, 19))
            }
        }
    }
}
