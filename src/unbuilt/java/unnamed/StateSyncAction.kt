/*
 * Callback on a token model whose action is picked by kind. Kind 0 toggles the swapped display
 * mode and reconverts the current amount text. Kind 1 fills the amount text from the source
 * amount, preferring the swapped form. Other kinds launch a background ModelTask when refresh is
 * enabled. Both conversion kinds update the swapped, inputValid and amountText flows and send an
 * AmountChangedEvent.
 */
package unnamed

import kotlinx.coroutines.launch

class StateSyncAction(
    private val model: TokenRepositoryImpl, private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val inputValid = model.inputValid
                val amountText = model.amountText
                val swapped = model.swapped
                val source = model.source.value
                if (source != null) {
                    val converter = AmountConverter(source, 3)
                    // Without a rate the toggle is dropped and every flow stays unchanged.
                    if (converter.rate != null) {
                        val newSwapped = !swapped.value
                        val result = converter.convert(amountText.value, inputValid.value, newSwapped, model.lastConversion)
                        val text = result.text
                        // The stored result is passed back as the previous conversion on the next
                        // kind-0 call.
                        model.lastConversion = result
                        swapped.tryEmit(newSwapped)
                        inputValid.tryEmit(result.valid)
                        amountText.tryEmit(text)
                        model.events.channel.trySend(AmountChangedEvent(text))
                    }
                }
            }

            1 -> {
                val swapped = model.swapped
                val source = model.source.value
                if (source != null) {
                    val converter = AmountConverter(source, 3)
                    var useSwapped = swapped.value
                    var text = converter.format(source.amount(), useSwapped)
                    // A null formatted text leaves all state untouched.
                    if (text != null) {
                        if (useSwapped) {
                            // Fall back to the plain form when the swapped text does not parse
                            val parsed = converter.parse(text, true)
                            if (parsed == null || !parsed.isValid()) {
                                // If the plain form is null too, returns with nothing changed.
                                text = converter.format(source.amount(), false) ?: return
                                useSwapped = false
                            }
                        }
                        // Clearing lastConversion makes the next kind-0 convert receive null as
                        // its previous result.
                        model.lastConversion = null
                        swapped.tryEmit(useSwapped)
                        model.amountText.tryEmit(text)
                        // Text formatted from the source amount is marked valid without a further
                        // check.
                        model.inputValid.tryEmit(true)
                        model.events.channel.trySend(AmountChangedEvent(text))
                    }
                }
            }

            else -> if (model.refreshEnabled.value) {
                model.bgScope.launch(block = ModelTask(model, null, 24))
            }
        }
    }
}
