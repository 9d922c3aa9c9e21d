package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

val SmallSize: Long = jr3.i(44)
val LargeSize: Long = jr3.i(56)
val CompactPadding = 24f
val ExpandedPadding = 36f
val ZeroPadding: sba = sba(0, pba.b, 0)

fun ClickableLabel(onClick: () -> Unit, modifier: e9b, composer: zq3, changed: Int) {
    val ni = composer as ni7
    ni.c0(-2074460583)
    // Each parameter sets one of two flags: 4 when the check on onClick reports true, 2 otherwise.
    // The outcome is then merged with the caller's bits.
    val dirty = (if (ni.i(onClick)) 4 else 2) or changed
    // The mask 0x13 keeps bit 0 and the low bits of the first two slots. The value 18 (0x12)
    // appears only when both slots carry their "false" flag, 2 and 16, and bit 0 is clear. Any
    // other combination runs the body.
    if (ni.R(dirty and 1, (dirty and 0x13) != 18)) {
        val clickableModifier = ycn.f(modifier, false, null, null, onClick, 15)
        val label = tho.h(ni, 2131951651)
        val style = (ni.k(dkl.a) as ckl).j
        odk.b(label, clickableModifier, (ni.k(ThemeDefaults.LocalAppTheme) as AppTheme).colors.linkText, null, 0L, null,
            null, 0L, null, 0L, 0, false, 1, 0, null, style, ni, 0, 24576, 114680)
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = hq(onClick, modifier, changed, 2.toByte())
    }
}

fun AmountStateSection(state: AmountState, composer: zq3, changed: Int) {
    val ni = composer as ni7
    ni.c0(-1034586143)
    val dirty = (if (ni.g(state)) 4 else 2) or changed
    // The body runs unless bit 0 is clear and the state slot holds its "false" flag 2. A state
    // flagged 4 masks to 0 here, so it always runs.
    if (ni.R(dirty and 1, (dirty and 3) != 2)) {
        if (state == HiddenState) {
            ni.a0(-2099834331)
            ni.r(false)
        } else if (state == PendingState) {
            ni.a0(-2099832277)
            ContentCard(rzn.b, ni, 6)
            ni.r(false)
        } else if (state is FailedState) {
            ni.a0(-2099816071)
            ContentCard(nuo.f(-1663640426, fl0(state, 19.toByte()), ni), ni, 6)
            ni.r(false)
        } else {
            // A state that matches none of the known cases ends composition by throwing, not by
            // rendering nothing.
            if (state !is ReadyState) {
                throw m94.h(ni, -2099834837, false)
            }
            ni.a0(-2099799720)
            val youGetUsd = state.youGetUsd
            val feeUsd = state.feeUsd
            val activatesAccount = state.activatesAccount
            val primaryInsets = rkn.e(ni).c
            val secondaryInsets = rkn.e(ni).e
            val density = ni.k(fs3.h) as l55
            // The flag is recomputed only when either inset or the density changes. Otherwise the
            // remembered value is reused.
            val insetsChanged = ni.g(primaryInsets) or ni.g(secondaryInsets) or ni.g(density)
            var cachedState = ni.M()
            if (insetsChanged || cachedState === yq3.a) {
                cachedState = j1j.b(q8b(primaryInsets, density, secondaryInsets, 13.toByte()))
                ni.k0(cachedState)
            }
            // The fee row is hidden exactly when the remembered flag is true.
            AmountRow(youGetUsd, feeUsd, activatesAccount, !((cachedState as gdj).value as Boolean), ni, 0)
            ni.r(false)
        }
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = a8b(state, changed, 8.toByte())
    }
}

fun ContentCard(content: kp3, composer: zq3, changed: Int) {
    val ni = composer as ni7
    ni.c0(-38755463)
    // ContentCard uses only the caller's bits, so the body runs unless bit 0 is clear and the low
    // pair is exactly 2.
    if (ni.R(changed and 1, (changed and 3) != 2)) {
        val modifier = hyi.g(alo.j(hyi.d(b9b.b, 1.0f), 32.0f, 12.0f), 24.0f, 2)
        val verticalAlignment = uw8.Y
        val horizontalAlignment = uw8.r3
        val measurePolicy = mfh.a(le0(4.0f, true, l94(horizontalAlignment, 3.toByte())), verticalAlignment, ni, 54)
        val compositeKeyHash = java.lang.Long.hashCode(ni.T)
        val localMap = ni.m()
        val materializedModifier = jvo.f(ni, modifier)
        ni.e0()
        if (ni.S) {
            ni.l(im9.V3)
        } else {
            ni.n0()
        }

        // Set composable properties
        g0p.j(ni, measurePolicy, uw8.x3)
        g0p.j(ni, localMap, uw8.w3)
        g0p.j(ni, compositeKeyHash, uw8.y3)
        g0p.f(ni)
        g0p.j(ni, materializedModifier, uw8.v3)
        // Content is invoked only after the modifier is set, so it always runs inside the
        // configured card.
        content.invoke(pfh.a, ni, 54)
        ni.r(true)
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = t9(content, changed, 11.toByte())
    }
}

fun InfoRow(title: String, value: String, note: String?, composer: zq3, changed: Int, defaults: Int) {
    val ni = composer as ni7
    ni.c0(465659942)
    val baseDirty = changed or (if (ni.g(title)) 4 else 2) or (if (ni.g(value)) 32 else 16)
    val noteDefaulted = defaults and 4
    val dirty: Int
    var noteText: String?
    if (noteDefaulted != 0) {
        dirty = baseDirty or 0x180
        noteText = note
    } else {
        noteText = note
        dirty = baseDirty or (if (ni.g(note)) 256 else 128)
    }
    // The value 146 (0x92) means title, value and note all carry their "false" flags (2, 16, 128)
    // and bit 0 is clear.
    if (ni.R(dirty and 1, (dirty and 0x93) != 146)) {
        if (noteDefaulted != 0) {
            // The default for note is null. The restart lambda below receives this null together
            // with the same defaults bits.
            noteText = null
        }
        val baseStyle = (ni.k(dkl.a) as ckl).i
        val styleChanged = ni.g(baseStyle)
        var cachedStyle = ni.M()
        if (styleChanged || cachedStyle === yq3.a) {
            // The derived style is rebuilt only when the base style changes. The value and the
            // note share it.
            cachedStyle = qek.a(baseStyle, 0L, 0L, null, null, 0L, 0L, null, ZeroPadding, 0, 15728639)
            ni.k0(cachedStyle)
        }
        val textStyle = cachedStyle as qek
        val baseModifier = b9b.b
        val columnModifier = alo.i(hyi.d(baseModifier, 1.0f), 16.0f)
        val columnPolicy = dl3.a(i5d.c, uw8.v1, ni, 0)
        val compositeKeyHash = java.lang.Long.hashCode(ni.T)
        val localMap = ni.m()
        val materializedModifier = jvo.f(ni, columnModifier)
        ni.e0()
        val inserting = ni.S
        val nodeFactory = im9.V3
        if (inserting) {
            ni.l(nodeFactory)
        } else {
            ni.n0()
        }
        val setMeasurePolicy = uw8.x3
        g0p.j(ni, columnPolicy, setMeasurePolicy)
        val setLocalMap = uw8.w3
        g0p.j(ni, localMap, setLocalMap)
        val setCompositeKeyHash = uw8.y3
        g0p.j(ni, compositeKeyHash, setCompositeKeyHash)
        g0p.f(ni)
        val setModifier = uw8.v3
        g0p.j(ni, materializedModifier, setModifier)
        val rowPolicy = mfh.a(le0(8.0f, true, v60(2.toByte())), uw8.Y, ni, 54)
        val rowKeyHash = java.lang.Long.hashCode(ni.T)
        val rowLocalMap = ni.m()
        val rowModifier = jvo.f(ni, baseModifier)
        ni.e0()
        if (ni.S) {
            ni.l(nodeFactory)
        } else {
            ni.n0()
        }
        g0p.j(ni, rowPolicy, setMeasurePolicy)
        g0p.j(ni, rowLocalMap, setLocalMap)
        yy2.v(rowKeyHash, ni, setCompositeKeyHash, ni)
        val titleModifier = gz0.f(ni, rowModifier, setModifier, 1.0f, true)
        val themeLocal = ThemeDefaults.LocalAppTheme
        // "dirty and 0xe" passes only the title's slot. Further down, shifting by 3 and by 6 moves
        // the value and note slots into the same low position.
        odk.b(title, titleModifier, (ni.k(themeLocal) as AppTheme).colors.secondaryText, null, 0L, null, null, 0L, null,
            0L, 2, false, 1, 0, null, textStyle, ni, dirty and 0xe, 24960, 110584)
        ValueLabel.render(value, null, 0L, 0, null, ni, dirty shr 3 and 0xe, 30)
        ni.r(true)
        if (noteText != null) {
            ni.a0(-2057714439)
            odk.b(noteText, null, (ni.k(themeLocal) as AppTheme).colors.secondaryText, null, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, textStyle, ni, dirty shr 6 and 0xe, 0, 131066)
            ni.r(false)
        } else {
            ni.a0(-2057569018)
            ni.r(false)
        }
        ni.r(true)
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = r9(3.toByte(), changed, defaults, title, value, noteText)
    }
}

fun AmountRow(amount: BigDecimal?, fee: BigDecimal?, activatesAccount: Boolean, showFee: Boolean, composer: zq3, changed: Int) {
    val ni = composer as ni7
    ni.c0(-394474628)
    var dirty = (if (ni.g(amount)) 4 else 2) or changed or (if (ni.g(fee)) 32 else 16)
    // A caller that already set bits in the 0x180 slot keeps them, and the flag is not checked
    // again. The same applies to 0xc00 below.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ni.h(activatesAccount)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (ni.h(showFee)) 2048 else 1024)
    }
    // The mask 0x493 covers bit 0 plus the four parameter slots. The value 1170 (0x492) means
    // every slot holds its "false" flag (2, 16, 128, 1024).
    if (ni.R(dirty and 1, (dirty and 0x493) != 1170)) {
        // The amount is reformatted only when its slot carries flag 4. Otherwise the remembered
        // text is reused, even if it is stale.
        val amountChanged = (dirty and 0xe) == 4
        var cachedAmount = ni.M()
        val empty = yq3.a
        if (amountChanged || cachedAmount === empty) {
            cachedAmount = DecimalFormats.formatCurrency("USD", amount)
            ni.k0(cachedAmount)
        }
        val amountText = cachedAmount as String
        val feeChanged = (dirty and 0x70) == 32
        var cachedFee = ni.M()
        if (feeChanged || cachedFee === empty) {
            if (fee != null) {
                // Example: 0.004 rounds to 0.00, so 0.004 is formatted instead. 0.005 rounds up to
                // 0.01 and is shown as that.
                val roundedFee = fee.setScale(2, RoundingMode.HALF_UP)
                // A fee that rounds to zero is shown unrounded
                cachedFee = DecimalFormats.formatCurrency("USD", if (roundedFee.signum() == 0) fee else roundedFee)
            } else {
                cachedFee = null
            }
            ni.k0(cachedFee)
        }
        var feeText = cachedFee as String?
        if (feeText == null || !showFee) {
            feeText = null
        }
        val baseStyle = (ni.k(dkl.a) as ckl).j
        val styleChanged = ni.g(baseStyle)
        var cachedStyle = ni.M()
        if (styleChanged || cachedStyle === empty) {
            cachedStyle = qek.a(baseStyle, 0L, 0L, null, null, 0L, 0L, null, ZeroPadding, 0, 15728639)
            ni.k0(cachedStyle)
        }
        val noteStyle = cachedStyle as qek
        val baseModifier = b9b.b
        val columnModifier = alo.m(baseModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
        val columnPolicy = dl3.a(i5d.c, uw8.v1, ni, 0)
        val compositeKeyHash = java.lang.Long.hashCode(ni.T)
        val localMap = ni.m()
        val materializedModifier = jvo.f(ni, columnModifier)
        ni.e0()
        if (ni.S) {
            ni.l(im9.V3)
        } else {
            ni.n0()
        }
        g0p.j(ni, columnPolicy, uw8.x3)
        g0p.j(ni, localMap, uw8.w3)
        g0p.j(ni, compositeKeyHash, uw8.y3)
        g0p.f(ni)
        g0p.j(ni, materializedModifier, uw8.v3)
        kcb.a(null, null, 0L, null, null, null, null, nuo.f(-1516292414, y7e(amountText, feeText, activatesAccount), ni),
            ni, 12582912, 127)
        // The note under the row appears only when fee text survives both the null check and
        // showFee.
        if (feeText != null) {
            ni.a0(-1226764578)
            val noteModifier = alo.l(hyi.d(baseModifier, 1.0f), 32.0f, 12.0f, 32.0f, 16.0f)
            odk.b(tho.h(ni, 2131952915), noteModifier, (ni.k(ThemeDefaults.LocalAppTheme) as AppTheme).colors.secondaryText,
                null, 0L, null, null, 0L, aak(3), 0L, 0, false, 0, 0, null, noteStyle, ni, 48, 0, 130040)
            ni.r(false)
        } else {
            ni.a0(-1226368336)
            ni.r(false)
        }
        ni.r(true)
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = gjd(amount, fee, activatesAccount, showFee, changed)
    }
}

fun OptionCard(
        title: String,
        subtitle: String?,
        ruleDescription: String?,
        tradeQty: Int,
        onTradeQtyChange: (Int) -> Unit,
        onSecondaryAction: (() -> Unit)?,
        onItemClick: () -> Unit,
        label: String?,
        enabled: Boolean,
        expanded: Boolean,
        composer: zq3,
        changed: Int,
        defaults: Int
) {
        val ni = composer as ni7
        ni.c0(-1216352751)
        // Each of the eight leading parameters sets either its "true" or its "false" bit in its
        // own 3-bit slot. This runs from 4/2 for title up to 8388608/4194304 for label.
        val baseDirty = changed or (if (ni.g(title)) 4 else 2) or (if (ni.g(subtitle)) 32 else 16) or
                (if (ni.g(ruleDescription)) 256 else 128) or (if (ni.e(tradeQty)) 2048 else 1024) or
                (if (ni.i(onTradeQtyChange)) 16384 else 8192) or (if (ni.i(onSecondaryAction)) 131072 else 65536) or
                (if (ni.i(onItemClick)) 1048576 else 524288) or (if (ni.g(label)) 8388608 else 4194304)
        val enabledDefaulted = defaults and 0x100
        val enabledDirty: Int
        // When enabled is defaulted, both of its bits (0x6000000) are set and no check is made.
        // The same holds for expanded with 0x30000000.
        if (enabledDefaulted != 0) {
                enabledDirty = baseDirty or 0x6000000
        } else {
                enabledDirty = baseDirty or (if (ni.h(enabled)) 67108864 else 33554432)
        }
        val expandedDefaulted = defaults and 0x200
        val dirty: Int
        if (expandedDefaulted != 0) {
                dirty = enabledDirty or 0x30000000
        } else {
                dirty = enabledDirty or (if (ni.h(expanded)) 536870912 else 268435456)
        }
        var isEnabled = enabled
        var isExpanded = expanded
        // The value 306783378 (0x12492492) means all ten slots carry their "false" flags and bit 0
        // is clear. Any reported change runs the body.
        if (ni.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // Both enabled and expanded default to true, not false.
                if (enabledDefaulted != 0) {
                        isEnabled = true
                }
                if (expandedDefaulted != 0) {
                        isExpanded = true
                }
                val sizeModifier = hyi.e(b9b.b, 156.0f)
                var semanticsBlock = ni.M()
                // This block is built once and never rebuilt, because it has no inputs to compare.
                if (semanticsBlock === yq3.a) {
                        semanticsBlock = fsd(7.toByte())
                        ni.k0(semanticsBlock)
                }
                kcb.a(n4i.a(sizeModifier, false, semanticsBlock as Function1<*, *>), null, 0L, null, null, null, null,
                        nuo.f(-1599482815, w7e(title, label, subtitle, ruleDescription, onSecondaryAction, isExpanded,
                                tradeQty, onTradeQtyChange, isEnabled, onItemClick, 0.toByte()), ni),
                        ni, 12582912, 126)
        } else {
                ni.U()
        }
        val scope = ni.t()
        if (scope != null) {
                scope.d = x7e(title, subtitle, ruleDescription, tradeQty, onTradeQtyChange, onSecondaryAction, onItemClick,
                        label, isEnabled, isExpanded, changed, defaults)
        }
}

fun PaymentScreen(
        viewModel: depositPaymentRawFlow,
        isActive: Boolean,
        onBack: () -> Unit,
        onNavigate: (Any?) -> Unit,
        onDone: () -> Unit,
        onAction: () -> Unit,
        onHelp: () -> Unit,
        composer: zq3,
        changed: Int
) {
        val ni = composer as ni7
        ni.c0(-968596996)
        val dirty = changed or (if (ni.g(viewModel)) 4 else 2) or (if (ni.h(isActive)) 32 else 16) or
                (if (ni.i(onBack)) 256 else 128) or (if (ni.i(onNavigate)) 2048 else 1024) or
                (if (ni.i(onDone)) 16384 else 8192) or (if (ni.i(onAction)) 131072 else 65536) or
                (if (ni.i(onHelp)) 1048576 else 524288)
        // The value 599186 (0x92492) means all seven parameter slots hold their "false" flags and
        // bit 0 is clear.
        if (ni.R(dirty and 1, (dirty and 0x92493) != 599186)) {
                val sourcesState = ieo.b(viewModel.sources, ni)
                val selectionState = ieo.b(viewModel.selectedSource, ni)
                val amountInputState = ieo.b(viewModel.amountInput, ni)
                val inputErrorState = ieo.b(viewModel.inputError, ni)
                val feeInfoState = ieo.b(viewModel.feeInfo, ni)
                val feeDismissedState = ieo.b(viewModel.feeDismissed, ni)
                val submitState = ieo.b(viewModel.submitState, ni)
                val confirmState = ieo.b(viewModel.confirmState, ni)
                val amountStateFlow = ieo.b(viewModel.amountState, ni)
                val limitState = ieo.b(viewModel.limitState, ni)
                val loadState = ieo.b(viewModel.loadState, ni)
                val feeAppliedState = ieo.b(viewModel.feeApplied, ni)
                var cachedPickerVisible = ni.M()
                val empty = yq3.a
                // The picker flag is created once and then kept across recompositions. It starts
                // hidden.
                if (cachedPickerVisible === empty) {
                        cachedPickerVisible = androidx.compose.runtime.e.e(false)
                        ni.k0(cachedPickerVisible)
                }
                val pickerVisible = cachedPickerVisible as c0c
                val latestOnNavigate = androidx.compose.runtime.e.f(onNavigate, ni)
                val latestOnBack = androidx.compose.runtime.e.f(onBack, ni)
                val latestOnDone = androidx.compose.runtime.e.f(onDone, ni)
                val viewModelChanged = (dirty and 0xe) == 4
                // The activation effect is rebuilt when isActive or viewModel is reported changed.
                // Changing only the callbacks does not restart it.
                val activationChanged = ((dirty and 0x70) == 32) or viewModelChanged
                var activationEffect = ni.M()
                if (activationChanged || activationEffect === empty) {
                        activationEffect = i4e(isActive, viewModel, null)
                        ni.k0(activationEffect)
                }
                vt5.f(viewModel, isActive, activationEffect as Function2<*, *, *>, ni)
                // The event effect depends on the wrapped callbacks, not the raw lambdas. New
                // callback instances restart it only if those wrappers differ.
                val eventsChanged = viewModelChanged or ni.g(latestOnNavigate) or ni.g(latestOnBack) or ni.g(latestOnDone)
                var eventsEffect = ni.M()
                if (eventsChanged || eventsEffect === empty) {
                        eventsEffect = v2b(13.toByte(), null, viewModel, latestOnNavigate, latestOnBack, latestOnDone)
                        ni.k0(eventsEffect)
                }
                vt5.d(ni, viewModel, eventsEffect as Function2<*, *, *>)
                val selected = selectionState.value as BannerInfo?
                val source = selected?.source
                val feeInfo = feeInfoState.value as FeeInfo?
                val amountState = amountStateFlow.value as AmountState
                // Only a failed state whose reason counts as blocking sets this. Other failures
                // still allow input.
                val blocked = amountState is FailedState && FailureReasons.isBlocking(amountState.reason)
                val status = AmountStatuses.fromState(amountState)
                // A zero or negative balance counts as having no balance.
                val hasBalance = source != null && source.balance().signum() > 0
                // The fee notice needs an enabled fee with a positive amount that has not been
                // dismissed. The fee counts as active only if it is also marked applied.
                val showFeeNotice = feeInfo != null && feeInfo.enabled && feeInfo.amount.signum() > 0 &&
                        !(feeDismissedState.value as Boolean)
                val feeActive = showFeeNotice && (feeAppliedState.value as Boolean)
                var cachedRetry = ni.M()
                if (viewModelChanged || cachedRetry === empty) {
                        cachedRetry = v7e(viewModel, 0.toByte())
                        ni.k0(cachedRetry)
                }
                val onRetry = cachedRetry as Function0<*>
                val uriHandler = ni.k(fs3.q) as x1j
                // The value 1048576 in the 0x380000 slot is onHelp's "true" flag. The handler is
                // rebuilt when onHelp or the URI handler changes.
                val helpChanged = ni.g(uriHandler) or ((dirty and 0x380000) == 1048576)
                var cachedHelp = ni.M()
                if (helpChanged || cachedHelp === empty) {
                        cachedHelp = u2e(uriHandler, onHelp, 3.toByte())
                        ni.k0(cachedHelp)
                }
                val onHelpClick = cachedHelp as Function0<*>
                val background = bzo.e(b9b.b, bzo.c)
                val primaryInsets = rkn.e(ni).c
                val secondaryInsets = rkn.e(ni).e
                rkn.b(azo.h(background, jol(primaryInsets, secondaryInsets)), nuo.f(51533687, uq0(onBack, 19.toByte()), ni),
                        nuo.f(-536370810,
                                a8e(feeActive, feeInfo, blocked, amountState, status, onHelpClick, onRetry, source, viewModel,
                                        selected, onAction, uriHandler, showFeeNotice, amountInputState, inputErrorState,
                                        loadState, hasBalance, submitState, feeDismissedState, sourcesState, pickerVisible,
                                        feeAppliedState, limitState, confirmState), ni), ni, 432, 0)
                // If the sources have no data yet, the picker stays closed even while its flag is
                // true.
                val sourceList = (sourcesState.value as LazyValue).dataOrNull() as List<*>?
                if ((pickerVisible.value as Boolean) && sourceList != null) {
                        ni.a0(-1872611516)
                        val selectedId = source?.id()
                        var cachedSelect = ni.M()
                        if (viewModelChanged || cachedSelect === empty) {
                                cachedSelect = b8e(viewModel, 0.toByte())
                                ni.k0(cachedSelect)
                        }
                        val onSelect = cachedSelect as Function1<*, *>
                        var cachedDismiss = ni.M()
                        // The dismiss handler is built once, which is enough because pickerVisible
                        // is itself created only once.
                        if (cachedDismiss === empty) {
                                cachedDismiss = x2e(pickerVisible, 1.toByte())
                                ni.k0(cachedDismiss)
                        }
                        SourcePicker.sheet(sourceList, selectedId, onSelect, cachedDismiss as Function0<*>, ni, 3072)
                        ni.r(false)
                } else {
                        ni.a0(-1872363578)
                        ni.r(false)
                }
        } else {
                ni.U()
        }
        val scope = ni.t()
        if (scope != null) {
                scope.d = c8e(viewModel, isActive, onBack, onNavigate, onDone, onAction, onHelp, changed)
        }
}

fun ItemCard(bannerInfo: BannerInfo, onDismiss: () -> Unit, composer: zq3, changed: Int) {
    val ni = composer as ni7
    ni.c0(198609809)
    var dirty: Int
    // A caller that already filled the 0x6 slot for bannerInfo skips its own check. The same
    // applies to the 0x30 slot for onDismiss.
    if ((changed and 6) == 0) {
        dirty = (if (ni.g(bannerInfo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ni.i(onDismiss)) 32 else 16)
    }
    if (ni.R(dirty and 1, (dirty and 0x13) != 18)) {
        val source = bannerInfo.source
        kcb.a(null, null, 0L, null, null, null, null, nuo.f(-484651167, u9(source, bannerInfo, onDismiss, 18.toByte()), ni),
            ni, 12582912, 127)
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = y40(bannerInfo, onDismiss, changed, 19.toByte())
    }
}

fun PriceLabel(source: PerpsDepositSource, size: Float, composer: zq3, changed: Int, defaults: Int) {
    val ni = composer as ni7
    ni.c0(-1763309244)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed selects which of the two checks is applied to source.
        val sourceChanged = if ((changed and 8) == 0) ni.g(source) else ni.i(source)
        dirty = (if (sourceChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val sizeDefaulted = defaults and 2
    if (sizeDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ni.d(size)) 32 else 16)
    }
    var iconSize = size
    if (ni.R(dirty and 1, (dirty and 0x13) != 18)) {
        if (sizeDefaulted != 0) {
            // When size is defaulted, the icon is 44.
            iconSize = 44.0f
        }
        val asset = source.details.asset
        val badgeUrl = AssetBadges.badgeUrl(asset, ni)
        val badge: kp3?
        if (badgeUrl != null) {
            ni.a0(999527459)
            badge = nuo.f(1059988256, v9(badgeUrl, iconSize, 2.toByte()), ni)
            ni.r(false)
        } else {
            ni.a0(999621730)
            ni.r(false)
            badge = null
        }
        BadgedIcon.render(null, BadgeAnchor.EndBottom, 0.0f, badge, nuo.f(-600778434, vq0(asset, iconSize, 5.toByte()), ni),
            ni, 24624, 5)
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = z7e(source, iconSize, changed, defaults)
    }
}

fun ListState(
    sourcesResult: LazyValue,
    selected: BannerInfo?,
    onRetry: () -> Unit,
    onEmptyAction: () -> Unit,
    onDismiss: () -> Unit,
    composer: zq3,
    changed: Int
) {
    val ni = composer as ni7
    ni.c0(336578550)
    val dirty = changed or (if (ni.g(sourcesResult)) 4 else 2) or (if (ni.g(selected)) 32 else 16) or
            (if (ni.i(onRetry)) 256 else 128) or (if (ni.i(onEmptyAction)) 2048 else 1024) or
            (if (ni.i(onDismiss)) 16384 else 8192)
    // The value 9362 (0x2492) means all five parameter slots carry their "false" flags and bit 0
    // is clear.
    if (ni.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        // A selected item wins over every load state. The checks below run only when nothing is
        // selected.
        if (selected != null) {
            ni.a0(1329446596)
            // The shifts remap flags into ItemCard's slots. Selected moves from 32/16 down to 4/2,
            // and onDismiss from 16384/8192 down to 32/16.
            ItemCard(selected, onDismiss, ni, (dirty shr 9 and 0x70) or (dirty shr 3 and 0xe))
            ni.r(false)
        } else if (sourcesResult is EmptyBalance) {
            ni.a0(1329449268)
            ProgressSpinner.render(null, 76.0f, ni, 48, 1)
            ni.r(false)
        } else if (sourcesResult.dataOrNull() == null) {
            ni.a0(1329451489)
            // Shifting left by 3 moves onRetry's flags from 256/128 into the 2048/1024 slot that
            // the action occupies.
            MessagePanel.render(tho.h(ni, 2131952927), tho.h(ni, 2131953106), null, onRetry, ni, dirty shl 3 and 0x1c00)
            ni.r(false)
        } else {
            val items = sourcesResult.dataOrNull() as Collection<*>?
            if (items != null && !items.isEmpty()) {
                ni.a0(-1736235700)
                ni.r(false)
            } else {
                ni.a0(1329459326)
                // onEmptyAction's flags already sit in the 0x1c00 slot, so no shift is needed.
                MessagePanel.render(tho.h(ni, 2131952918), tho.h(ni, 2131951651), null, onEmptyAction, ni, dirty and 0x1c00)
                ni.r(false)
            }
        }
    } else {
        ni.U()
    }
    val scope = ni.t()
    if (scope != null) {
        scope.d = cq0(sourcesResult, selected, onRetry, onEmptyAction, onDismiss, changed, 15.toByte())
    }
}

fun formatAmountText(amount: BigDecimal?, ni: ni7): String {
    // A null amount yields a separate text with no formatted number.
    if (amount != null) {
        ni.a0(806398950)
        val amountText = tho.g(2131952912, arrayOf<Any?>(DecimalFormats.formatCurrency("USD", amount)), ni)
        ni.r(false)
        return amountText
    }
    return ck4.i(ni, 806501219, 2131952911, ni, false)
}

/**
 * Returns a readable label for the given status.
 */
fun statusText(status: ErrorType2, ni: ni7): String {
    // Statuses with data are matched by type first. The rest are compared as single instances.
    if (status is BulkDiscloseModalPresenter2) {
        ni.a0(-1790292270)
        val formattedFee = formatAmountText(status.amount, ni)
        ni.r(false)
        return formattedFee
    }
    if (status is IdealDevices3) {
        ni.a0(-1790289487)
        val rangeText = StatusTexts.rangeText(status.min, status.max, ni)
        ni.r(false)
        return rangeText
    }
    if (status == BulkDiscloseModalPresenter3) {
        return ck4.i(ni, -1790285942, 2131952174, ni, false)
    }
    if (status == BulkDiscloseModalPresenter4) {
        return ck4.i(ni, -1790282641, 2131953172, ni, false)
    }
    if (status == IdealDevices4) {
        return ck4.i(ni, -1790279568, 2131952924, ni, false)
    }
    if (status == IdealDevices5) {
        return ck4.i(ni, -1790276294, 2131952917, ni, false)
    }
    // Any status outside the listed cases throws instead of returning a fallback text.
    if (status != IdealDevices6) {
        throw m94.h(ni, -1790293633, false)
    }
    return ck4.i(ni, -1790272621, 2131952893, ni, false)
}

/**
 * Returns the selection's label, or a formatted label with its detail when the source has a limit.
 */
fun itemSubtitle(item: BannerInfo, ni: ni7): String {
    ni.a0(146294018)
    val limit = item.source.limit()
    val label = item.label
    // Without a limit the label is returned unchanged. The detail is added only when a limit
    // exists.
    if (limit == null) {
        ni.r(false)
        return label
    }
    val subtitle = tho.g(2131952926, arrayOf<Any?>(label, item.detail), ni)
    ni.r(false)
    return subtitle
}
