/*
 * Maps each emitted Session to a view value and forwards it to the downstream collector, choosing
 * one of two mappings by kind. Both branches cast the incoming value to Session and emit null
 * downstream whenever toSummary gives no summary.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: BuyCryptoViewModel,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val session = value as Session
                val summary = session.toSummary()
                downstream.emit(
                    if (summary != null) {
                        // canQuote needs a method on setup, or on lastLoaded when setup is null,
                        // and also a phase of Error; hasAmount is true whenever toAmountText
                        // returns non-null text.
                        BuyCryptoAmountField(
                            summary = summary.amount,
                            locale = mapper.defaultLocale,
                            canQuote = session.run {
                                (setup ?: lastLoaded)
                                    ?.method != null &&
                                    phase is Session.Phase.Error
                            },
                            hasAmount = BuyCryptoViewModel.toAmountText(session) != null,
                        )
                    } else {
                        null
                    },
                )
            }
            else -> {
                val session = value as Session
                // A setup value is emitted only when a summary exists and the phase is Error,
                // otherwise null; hasProvider needs both a provider and a method on setup.
                downstream.emit(
                    session.toSummary()
                        ?.takeIf { session.phase is Session.Phase.Error }
                        ?.let { summary ->
                            BuyCryptoSetup(
                                amountText = summary.amount,
                                countryCode = summary.country?.code,
                                methodId = summary.method?.id,
                                hasProvider = session.setup
                                    ?.provider != null &&
                                    session.setup.method != null,
                            )
                        },
                )
            }
        }
    }
}
