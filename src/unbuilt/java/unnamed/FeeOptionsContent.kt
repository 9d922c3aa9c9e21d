/*
 * Composable body that draws a pair of option chips for a cash-out side, picking the pair from the
 * state it was built with. A Summary side gets add and reduce chips. A ProviderFactory3 side, or a
 * missing positionData, gets long and short chips. Any other side with a position gets two chips
 * bound to onFirstAction and onSecondAction. Each chip's click action is kept in the composer's
 * remembered slots and rebuilt only when its inputs change. Each branch wraps its chips in its own
 * replace group, and the whole body is skipped when the composer reports nothing to redo.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import unnamed.Pricing as PositionSide
import unnamed.OrderType4 as OrderType


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
/**
 * Holds every input captured for one composition; invoke only reads these values, so new state
 * needs a new instance.
 */
class FeeOptionsContent(
    val cashOutSide: CashOutSideValue,
    val enabled: Boolean,
    val selectedToken: Token,
    val onAddOrReduce: Function2<*, *, *>,
    val amountState: AmountState,
    val onReduce: Function1<*, *>,
    val positionData: PositionData?,
    val locked: Boolean,
    val firstAllowed: Boolean,
    val onFirstAction: Function1<*, *>,
    val onSecondAction: Function1<*, *>,
    val sidesEnabled: Boolean,
    val onSideSelected: Function1<*, *>
) : ScopedContent<Resizer, Composer, Int, Unit> {

    override fun invoke(scope: Resizer, composer: Composer, changed: Int) {
        var flags = changed
        // When both scope bits of changed are clear, the scope's state is unknown, so the composer
        // is asked: 0x4 records it as changed, 0x2 as unchanged.
        if ((flags and 0x6) == 0) {
            flags = flags or if (composer.changed(scope)) 0x4 else 0x2
        }
        // Work is needed unless the masked flags are exactly 0x12: with changed = 0 and an
        // unchanged scope, flags becomes 0x2 and 0x2 and 0x13 gives 0x2, so dirty is true; with
        // changed = 0x12 the scope bits are already set, the mask gives 0x12 and dirty is false.
        val dirty = (flags and 0x13) != 0x12
        // shouldExecute gets both dirty and the lowest flag bit; when it returns false, the
        // previous output is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty, flags and 0x1)) {
            val current: CashOutSideValue = cashOutSide
            // Summary branch: the side is mapped from the summary's position direction, and add
            // and reduce availability come from amountState.
            if (current is Summary) {
                composer.startReplaceGroup(68562643)
                val positionSide: PositionSide = CoinTypeMapper.toSide(current.summary.position.direction)
                val canAdd = amountState.canAdd
                val canReduce = amountState.canReduce
                // The set holds ADD, REDUCE, both or neither; for example canAdd false and
                // canReduce true gives {REDUCE}, which enables both chips, while both false gives
                // an empty set and disables both.
                val orderTypes: Set<OrderType> = buildSet {
                    if (canAdd) add(OrderType.ADD)
                    if (canReduce) add(OrderType.REDUCE)
                }
                // The first chip shows as selected when selectedToken is a TaggedFlow, and its
                // action is an OrderTypesAction built from onAddOrReduce, the side and the allowed
                // order types.
                OptionChip(
                    text = ResourceStrings.text(composer, 2131952962),
                    accessory = ChipVariant.colors(composer),
                    placeholderChipVariant = ChipVariant.highlighted(composer),
                    enabled = enabled && !orderTypes.isEmpty(),
                    indicatorColor = selectedToken is TaggedFlow,
                    getValue = scope.resize(
                        Modifier.Companion,
                        1.0f,
                        true
                    ),
                    accent = null,
                    action = run {
                        // The non-short-circuit or makes every changed call run, so the composer
                        // records each compared value on every pass; a short-circuit would skip
                        // recording later values once an earlier one had changed.
                        val invalid = composer.changed(onAddOrReduce) or
                            composer.changed(positionSide.ordinal) or
                            composer.changedInstance(orderTypes)
                        var action = composer.rememberedValue()
                        // The stored action is reused unless an input changed or nothing has been
                        // remembered in this slot yet.
                        if (invalid || action === RememberSentinel.EMPTY) {
                            action = OrderTypesAction(onAddOrReduce, positionSide, orderTypes, 8)
                            composer.updateRememberedValue(action)
                        }
                        @Suppress("UNCHECKED_CAST")
                        action as () -> Unit
                    },
                    composer = composer,
                    icon = 0x0,
                    scrim = 0x40
                )
                // The reduce chip depends only on canReduce and shows as selected when
                // selectedToken is a ReduceToken; its action is keyed on onReduce and the side's
                // ordinal.
                OptionChip(
                    text = ResourceStrings.text(composer, 2131952868),
                    accessory = ChipVariant.colors(composer),
                    placeholderChipVariant = ChipVariant.regular(composer),
                    enabled = enabled && canReduce,
                    indicatorColor = selectedToken is ReduceToken,
                    getValue = scope.resize(
                        Modifier.Companion,
                        1.0f,
                        true
                    ),
                    accent = null,
                    action = run {
                        val invalid = composer.changed(onReduce) or
                            composer.changed(positionSide.ordinal)
                        var action = composer.rememberedValue()
                        if (invalid || action === RememberSentinel.EMPTY) {
                            action = SideAction(onReduce, positionSide, 16)
                            composer.updateRememberedValue(action)
                        }
                        @Suppress("UNCHECKED_CAST")
                        action as () -> Unit
                    },
                    composer = composer,
                    icon = 0x0,
                    scrim = 0x40
                )
                composer.endReplaceGroup()
            } else {
                val position: PositionData? = positionData
                // Side-selection branch: taken for ProviderFactory3, and also whenever
                // positionData is null, whatever the side value.
                if (current is ProviderFactory3 || position == null) {
                    composer.startReplaceGroup(70630033)
                    // With ProviderFactory3 the long and short chips still render but stay
                    // disabled; otherwise sidesEnabled alone decides. Each chip shows as selected
                    // when selectedToken equals a SideToken of its own side.
                    OptionChip(
                        text = ResourceStrings.text(composer, 2131953017),
                        accessory = ChipVariant.colors(composer),
                        placeholderChipVariant = ChipVariant.regular(composer),
                        enabled = sidesEnabled && current != ProviderFactory3,
                        indicatorColor = selectedToken == SideToken(PositionSide.LONG),
                        getValue = scope.resize(
                            Modifier.Companion,
                            1.0f,
                            true
                        ),
                        accent = null,
                        action = run {
                            // Only onSideSelected is compared, because the other BundleCallback
                            // argument is a fixed constant that differs between the two chips.
                            val invalid = composer.changed(onSideSelected)
                            var action = composer.rememberedValue()
                            if (invalid || action === RememberSentinel.EMPTY) {
                                action = BundleCallback(onSideSelected, 0x10)
                                composer.updateRememberedValue(action)
                            }
                            @Suppress("UNCHECKED_CAST")
                            action as () -> Unit
                        },
                        composer = composer,
                        icon = 0x0,
                        scrim = 0x40
                    )
                    OptionChip(
                        text = ResourceStrings.text(composer, 2131953183),
                        accessory = ChipVariant.colors(composer),
                        placeholderChipVariant = ChipVariant.regular(composer),
                        enabled = sidesEnabled && current != ProviderFactory3,
                        indicatorColor = selectedToken == SideToken(PositionSide.SHORT),
                        getValue = scope.resize(
                            Modifier.Companion,
                            1.0f,
                            true
                        ),
                        accent = null,
                        action = run {
                            val invalid = composer.changed(onSideSelected)
                            var action = composer.rememberedValue()
                            if (invalid || action === RememberSentinel.EMPTY) {
                                action = BundleCallback(onSideSelected, 0x11)
                                composer.updateRememberedValue(action)
                            }
                            @Suppress("UNCHECKED_CAST")
                            action as () -> Unit
                        },
                        composer = composer,
                        icon = 0x0,
                        scrim = 0x40
                    )
                    composer.endReplaceGroup()
                } else {
                    // Reached only with a non-null position and a side that is neither Summary nor
                    // ProviderFactory3, so position is known to be non-null here.
                    composer.startReplaceGroup(69835813)
                    // Both chips need enabled, amountState.canEdit and not locked, and the first
                    // one also needs firstAllowed; neither ever shows as selected.
                    OptionChip(
                        text = ResourceStrings.text(composer, 2131952047),
                        accessory = ChipVariant.colors(composer),
                        placeholderChipVariant = ChipVariant.highlighted(composer),
                        enabled = enabled && amountState.canEdit && !locked && firstAllowed,
                        indicatorColor = false,
                        getValue = scope.resize(
                            Modifier.Companion,
                            1.0f,
                            true
                        ),
                        accent = null,
                        action = run {
                            // The position is compared by instance, so a new PositionData object
                            // rebuilds the action even when it is equal in value.
                            val invalid = composer.changed(onFirstAction) or
                                composer.changedInstance(position)
                            var action = composer.rememberedValue()
                            if (invalid || action === RememberSentinel.EMPTY) {
                                action = DispatchRunnable4(
                                    onFirstAction,
                                    position,
                                    0x2
                                )
                                composer.updateRememberedValue(action)
                            }
                            @Suppress("UNCHECKED_CAST")
                            action as () -> Unit
                        },
                        composer = composer,
                        icon = 0x0,
                        scrim = 0x60
                    )
                    OptionChip(
                        text = ResourceStrings.text(composer, 2131951821),
                        accessory = ChipVariant.colors(composer),
                        placeholderChipVariant = ChipVariant.regular(composer),
                        enabled = enabled && amountState.canEdit && !locked,
                        indicatorColor = false,
                        getValue = scope.resize(
                            Modifier.Companion,
                            1.0f,
                            true
                        ),
                        accent = null,
                        action = run {
                            val invalid = composer.changed(onSecondAction) or
                                composer.changedInstance(position)
                            var action = composer.rememberedValue()
                            if (invalid || action === RememberSentinel.EMPTY) {
                                action = DispatchRunnable4(onSecondAction, position, 0x3)
                                composer.updateRememberedValue(action)
                            }
                            @Suppress("UNCHECKED_CAST")
                            action as () -> Unit
                        },
                        composer = composer,
                        icon = 0x0,
                        scrim = 0x60
                    )
                    composer.endReplaceGroup()
                }
            }
        } else {
            // Nothing needs redrawing, so the chips composed last time are kept as they are.
            composer.skipToGroupEnd()
        }
    }
}
