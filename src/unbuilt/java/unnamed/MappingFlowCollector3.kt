/*
 * Reshapes or filters each value reaching one flow collector, choosing the rule by the mode byte
 * fixed when the instance is built. Each value is checked or cast to the type that mode expects,
 * then either turned into a derived value (a payment card, a disclosure list, a refresh timing, a
 * context source) or passed through unchanged. The result goes to the downstream collector, or
 * nothing is sent when the value fails the filter. The instance keeps no state beyond the
 * downstream collector and the mode, so one instance serves a single kind of mapping for its whole
 * life.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Byte
) : FlowCollector<Any?> {

    @Suppress("UNUSED_PARAMETER")
    constructor(downstream: FlowCollector<Any?>, owner: Any?, mode: Byte) : this(downstream, mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Most branches cast with as and throw ClassCastException on a value of the wrong type.
        // Modes 17 and 23 to 28 test with is and silently drop other values. Any mode outside 0 to
        // 28, negative bytes included, reaches the else branch.
        when (mode) {
            0.toByte() -> {
                // The nullable cast lets a null value through, so null is emitted downstream
                // rather than throwing.
                val provider = value as FloatProvider?
                downstream.emit(provider?.read())
            }
            1.toByte() -> {
                val session = value as Session
                val summary = session.toSummary()

                val method: ShownMethod? = summary?.method

                // A failed session yields PaymentFailed only when it has a summary, otherwise
                // null. A session that has not failed but has no shown method also yields null.
                val result = if (session.state == ResultStatus.Failed) {
                    if (summary != null) PaymentFailed else null
                } else if (method != null) {
                    // The offer image is read only in the Ready state, so in Loading the payment
                    // has no image unless hideImage is set, which forces NoReason whatever the
                    // offer holds.
                    val offer: ContentValue? = if (session.state == ResultStatus.Ready) {
                        session.quote.offer
                    } else null

                    val imageUrl = when (offer) {
                        null -> null
                        is Available -> offer.value
                        is OtherContent -> offer.value
                    }

                    val payment = BuyCryptoPayment(
                        method.id,
                        method.title,
                        method.subtitle,
                        if (method.hideImage) NoReason else imageUrl?.let(::ImageUrl),
                        method.details
                    )

                    // The flag is true only in Loading, so the same payment can be shown either as
                    // still loading or as settled.
                    LoadingState(
                        payment,
                        session.state == ResultStatus.Loading
                    )
                } else null

                downstream.emit(result)
            }
            2.toByte() -> {
                val session = value as Session
                val state = session.toRequest()
                downstream.emit(state)
            }
            3.toByte() -> {
                val session = value as Session
                val count = session.refreshCount
                downstream.emit(count)
            }
            4.toByte() -> {
                val session = value as Session
                val key = SetupKey(
                    session.request,
                    session.reload,
                    session.recheck,
                    session.loads
                )
                downstream.emit(key)
            }
            5.toByte() -> {
                val holder = value as ListHolder
                val items = holder.items
                downstream.emit(items)
            }
            6.toByte() -> {
                val holder = value as ListHolder
                val line = holder.line
                downstream.emit(line)
            }
            7.toByte() -> {
                val session = value as Session
                val actionable = session.isActionable()
                downstream.emit(actionable)
            }
            8.toByte() -> {
                val session = value as Session
                // Emits a Boolean; mode 15 emits the ContinuingStep itself, or null.
                val continuing = session.phase is ContinuingStep
                downstream.emit(continuing)
            }
            9.toByte() -> {
                val session = value as Session
                // Only a ready, non-p2p setup can carry disclosures
                val setup = session.setup?.takeIf {
                    // A null payment method gives null from the safe call, which is not false, so
                    // it is excluded just like a p2p method.
                    session.state == ResultStatus.Ready && it.paymentMethod?.isP2p() == false
                }
                val disclosures = if (setup != null) {
                    // The === check keeps the offer only if it was fetched for this exact setup
                    // instance. A pair left over from an earlier setup gives an empty list.
                    val offer = session.quote.offerForSetup
                        ?.takeIf { it.first === setup }
                        ?.second as Available?
                    (offer?.details as? ProviderDetails)?.provider?.disclosures ?: emptyList()
                } else emptyList()
                downstream.emit(disclosures)
            }
            10.toByte() -> {
                val entries = value as List<DisclosureEntry>
                val report: (String) -> Unit = MismatchReporter::reportMismatch
                // Collects kinds in first-seen order with no duplicates. The contains check below
                // keeps repeats out.
                val kinds: ArrayList<DisclosureKind> = arrayListFor(entries)
                for (entry in entries) {
                    val match = DisclosureKind.entries.firstOrNull { it.key == entry.id }
                    val undecodable = entry.undecodable
                    val version = entry.version
                    val id = entry.id
                    // An undecodable entry is never matched, even if its id is known. For example,
                    // an undecodable entry and an unknown id both get reported and both fall back
                    // to TransactionFinality, which is added only once.
                    val kind = if (undecodable) null else match
                    if (undecodable) {
                        report("undecodable moonpay disclosure " + id)
                    } else if (kind == null) {
                        report("unknown moonpay disclosure " + id + " v" + (version ?: "-"))
                    } else if (version != null && version != "1") {
                        report("unknown moonpay disclosure " + id + " v" + version)
                    }
                    val resolved = kind ?: DisclosureKind.TransactionFinality
                    if (!kinds.contains(resolved)) {
                        kinds.add(resolved)
                    }
                }
                // Replace each link match by its label and remember where it landed
                val texts = kinds.map { kind ->
                    val template = kind.template
                    val builder = StringBuilder()
                    val links = ArrayList<LinkSpan>()
                    var index = 0
                    // Each match is destructured into its label and target, so the pattern must
                    // capture exactly two groups. Text before the match is copied, and the label
                    // takes the match's place. For example, if 4 characters are already copied and
                    // the label is 5 long, the span runs from 4 to 9 in the output.
                    for (result in linkPattern.findAll(template)) {
                        builder.append(template, index, result.range.first)
                        val (label, target) = result.destructured
                        val start = builder.length
                        builder.append(label)
                        links.add(LinkSpan(start, target, builder.length))
                        // Copying resumes just past the match, so the link markup never reaches
                        // the output.
                        index = result.range.last + 1
                    }
                    // Appends the tail after the last match. A template with no matches comes out
                    // whole, with an empty link list.
                    DisclosureText(builder.append(template, index, template.length).toString(), links)
                }
                downstream.emit(texts)
            }
            11.toByte() -> {
                val session = value as Session
                val button = session.button
                downstream.emit(button)
            }
            12.toByte() -> {
                val session = value as Session
                val info = session.toProviderInfo()
                downstream.emit(info)
            }
            13.toByte() -> {
                val session = value as Session
                val setup = session.setup
                // Emits the setup only when its payment method is present and not p2p, the same
                // test mode 9 uses; otherwise it emits null.
                downstream.emit(setup?.takeUnless {
                    it.paymentMethod?.isP2p() != false
                })
            }
            14.toByte() -> {
                val session = value as Session
                val key = session.quoteKey
                // Null when there is no key or when canQuote rejects it.
                downstream.emit(key?.takeIf(Key::canQuote))
            }
            15.toByte() -> {
                val session = value as Session
                val phase = session.phase
                downstream.emit(phase as? ContinuingStep)
            }
            16.toByte() -> {
                val session = value as Session
                val quote = session.quote
                val landed = session.quotesLanded
                val offer = (quote.currentOffer() as? Available)
                    ?.takeUnless { it.expiresAt == null && it.ttl == null }
                val timing = if (offer != null) {
                    val ttl = offer.ttl
                    // The delay is one second past the ttl, clamped to the bounds. For example, a
                    // 30 s ttl gives 31 s if that lies between MIN_DELAY and MAX_DELAY.
                    val delay = if (ttl != null) {
                        (ttl + 1.toDuration(DurationUnit.SECONDS))
                            .coerceIn(QuoteTiming.MIN_DELAY, QuoteTiming.MAX_DELAY)
                    } else {
                        QuoteTiming.DEFAULT_DELAY
                    }
                    landed to delay
                } else if (quote.awaitingQuote && !quote.requestInFlight) {
                    landed to QuoteTiming.DEFAULT_DELAY
                } else null
                downstream.emit(timing)
            }
            17.toByte() -> {
                if (value is ValidState) {
                    downstream.emit(value)
                }
            }
            18.toByte() -> {
                // Compares the provider with the literal "p2p"; the cast throws for any other
                // type.
                if ((value as StateCollector2).provider != "p2p") {
                    downstream.emit(value)
                }
            }
            19.toByte() -> {
                val loading = (value as BuyCryptoOfferState).loading
                downstream.emit(loading)
            }
            20.toByte() -> {
                val failed = (value as BuyCryptoOfferState).failed
                downstream.emit(failed)
            }
            21.toByte() -> {
                val state = value as ValueSupplier5
                // True only for a LoadedValue whose value equals true. Any other loaded value or
                // any other state emits false.
                val loadedTrue = state is LoadedValue && state.value == true
                downstream.emit(loadedTrue)
            }
            22.toByte() -> {
                val state = value as BuyCryptoOfferState
                // Nothing is emitted while loading or when there are no methods.
                val ready = state.takeIf {
                    !it.loading &&
                            it.methods.isNotEmpty()
                }
                if (ready != null) {
                    downstream.emit(ready)
                }
            }
            23.toByte() -> {
                if (value is VfEvent) {
                    downstream.emit(value)
                }
            }
            24.toByte() -> {
                if (value is UfEvent) {
                    downstream.emit(value)
                }
            }
            25.toByte() -> {
                if (value is XfEvent) {
                    downstream.emit(value)
                }
            }
            26.toByte() -> {
                if (value is WfEvent) {
                    downstream.emit(value)
                }
            }
            27.toByte() -> {
                if (value is StateCollector2) {
                    downstream.emit(value)
                }
            }
            28.toByte() -> {
                // Same filter as mode 27, routed through the helper.
                emitAfterCheck(value)
            }
            else -> {
                val holder = value as RequestHolder2

                // onStart puts the holder itself ahead of the state flow's values. Nothing runs
                // until whoever receives the ContextSource collects this flow.
                val contextSource = holder.source.stateFlow.onStart {
                    emit(
                        holder
                    )
                }.onCompletion {
                    // A null cause means normal completion. Cancellation or an exception skips
                    // invoke.
                    if (it == null) {
                        holder.invoke()
                    }
                }.let {
                    val settings = holder.settings
                    ContextSource(
                        it,
                        settings.value,
                        settings.type,
                        { holder.reload() }
                    )
                }
                downstream.emit(contextSource)
            }
        }
    }

    /**
     * Drops any value that is not a StateCollector2 without throwing.
     */
    private suspend fun emitAfterCheck(value: Any?) {
        if (value is StateCollector2) downstream.emit(value)
    }
}
