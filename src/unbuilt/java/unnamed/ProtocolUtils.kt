@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.ui.Modifier

import java.math.BigDecimal
import java.security.GeneralSecurityException
import java.util.Collections

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.internal.composableLambda
// Field prime 2^160 - 2^31 - 1 as little-endian 32-bit words.
val prime: IntArray = intArrayOf(Int.MAX_VALUE, -1, -1, -1, -1)

val curveConstant: IntArray = intArrayOf(1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1)

val fieldComplement: IntArray = intArrayOf(-1, -1073741826, -1, -1, -1, 1, 1)

fun renderAmountRow(
  title: String,
  amountHolder: AmountHolder2,
  orderType: OrderType4,
  position: PerpsOpenPosition?,
  amount: BigDecimal?,
  scale: Int,
  symbol: String?,
  costInfo: CostInfo?,
  detail: PriceDetail?,
  draft: PerpsAutoCloseDraft?,
  hasSuccess: Boolean,
  hint: String?,
  status: AutoCloseStatus?,
  chainId: Int?,
  showTrailing: Boolean,
  fix: PerpsAutoCloseFix?,
  txId: Function0<Unit>,
  composer: Function1<*, *>,
  style: Function0<Unit>,
  data: Function0<Unit>,
  onClose: Function0<Unit>,
  composer2: Composer,
  changed2: Int,
  changed3: Int,
  changed4: Int
) {
  val composerImpl = composer2 as Composer

  composerImpl.startRestartGroup(-413671328)

  // Each parameter takes a three-bit slot starting at bit 1, in parameter order: title sets 2 or
  // 4, amountHolder 16 or 32, and so on. The higher value is set when the check returns true.
  var mask = changed2 or (if (composerImpl.changed(title)) 4 else 2)
  mask = mask or (if (composerImpl.changed(amountHolder.ordinal)) 32 else 16)
  mask = mask or (if (composerImpl.changed(orderType.ordinal)) 256 else 128)
  mask = mask or (if (composerImpl.changed(position)) 2048 else 1024)
  mask = mask or (if (composerImpl.changed(amount)) 16384 else 8192)
  mask = mask or (if (composerImpl.changed(scale)) 131072 else 65536)
  mask = mask or (if (composerImpl.changed(symbol)) 1048576 else 524288)
  mask = mask or (if (composerImpl.changed(costInfo)) 8388608 else 4194304)
  mask = mask or (if (composerImpl.changed(detail)) 67108864 else 33554432)
  mask = mask or (if (composerImpl.changed(draft)) 536870912 else 268435456)

  // From here a slot is filled only when the caller left both of its low bits clear in changed3.
  // Otherwise the caller's value is kept.
  var mask8 = changed3
  if ((changed3 and 6) == 0) {
    mask8 = mask8 or (if (composerImpl.changed(hasSuccess)) 4 else 2)
  }
  if ((changed3 and 0x30) == 0) {
    mask8 = mask8 or (if (composerImpl.changed(hint)) 32 else 16)
  }
  if ((changed3 and 0x180) == 0) {
    mask8 = mask8 or (if (if ((changed3 and 0x200) == 0) composerImpl.changed(status) else composerImpl.changedInstance(status)) 256 else 128)
  }
  if ((changed3 and 0xc00) == 0) {
    mask8 = mask8 or (if (composerImpl.changed(chainId)) 2048 else 1024)
  }
  if ((changed3 and 0x6000) == 0) {
    mask8 = mask8 or (if (composerImpl.changed(showTrailing)) 16384 else 8192)
  }
  if ((changed3 and 0x30000) == 0) {
    mask8 = mask8 or (if (if ((changed3 and 0x40000) == 0) composerImpl.changed(fix) else composerImpl.changedInstance(fix)) 131072 else 65536)
  }
  if ((changed3 and 0x180000) == 0) {
    mask8 = mask8 or (if (composerImpl.changedInstance(txId)) 1048576 else 524288)
  }
  if ((changed3 and 0xc00000) == 0) {
    mask8 = mask8 or (if (composerImpl.changedInstance(composer)) 8388608 else 4194304)
  }
  if ((changed3 and 0x6000000) == 0) {
    mask8 = mask8 or (if (composerImpl.changedInstance(style)) 67108864 else 33554432)
  }
  if ((changed3 and 0x30000000) == 0) {
    mask8 = mask8 or (if (composerImpl.changedInstance(data)) 536870912 else 268435456)
  }

  var mask9 = changed4
  if ((changed4 and 6) == 0) {
    mask9 = mask9 or (if (composerImpl.changedInstance(onClose)) 4 else 2)
  }

  // 0x12492493 keeps bit 0 and the lowest bit of every slot, and 306783378 is the same pattern
  // without bit 0. The second argument is true whenever bit 0 is set or some slot lacks its low
  // bit.
  if (composerImpl.shouldExecute((mask and 0x12492493) != 306783378 || (mask8 and 0x12492493) != 306783378 || (mask9 and 3) != 2, mask and 1)
  ) {

    // Created once with false and then reused. Its value gates the sheet further down, and it is
    // also handed to the input field, the dismiss action and RegistrationCall.
    val mutableState: MutableState<Any?> = run {
      var o = composerImpl.rememberedValue()
      if (o === SentinelHolder.unsetSentinel) {
        o = androidx.compose.runtime.mutableStateOf(false)
        composerImpl.updateRememberedValue(o)
      }
      o as MutableState<Any?>
    }

    val isAdd = orderType == OrderType4.ADD

    // A missing amount is shown as a dash instead of a currency string.
    val formattedAmount = if (amount != null) {
      NumberFormatter.formatCurrency(
        "USD",
        amount
      )
    } else {
      "—"
    }

    // One of four title resources, chosen by whether the order adds and whether the holder is
    // LONG.
    val addTitle = if (isAdd && amountHolder == AmountHolder2.LONG) {
      2131953107
    } else if (isAdd) {
      2131953108
    } else if (amountHolder == AmountHolder2.LONG) {
      2131953143
    } else {
      2131953144
    }

    // No cost info gives no warning. With an upper value, both ends are formatted into one string;
    // otherwise the plain value is used.
    val priceWarning: String? = if (costInfo == null) {
      composerImpl.startReplaceGroup(-1420143969)
      composerImpl.endReplaceGroup()
      null
    } else {
      val s6 = costInfo.value
      composerImpl.startReplaceGroup(-1420143968)
      val s7 = costInfo.upperValue
      val warning = if (s7 != null) {
        composerImpl.startReplaceGroup(-379776450)
        val res = UtilHelpers.formatString(
          2131953185,
          arrayOf<Any?>(
            NumberFormatter.formatNumber(s6),
            NumberFormatter.formatNumber(s7)
          ),
          composerImpl
        )
        composerImpl.endReplaceGroup()
        res
      } else {
        composerImpl.startReplaceGroup(-379580933)
        s6.also { composerImpl.endReplaceGroup() }
      }
      composerImpl.endReplaceGroup()
      warning
    }

    // With a draft, take-profit and stop-loss are each formatted to scale and either may be null.
    // Without a draft a fixed resource string is used.
    val statusText: CharSequence = if (draft != null) {
      composerImpl.startReplaceGroup(-1419765706)
      val tp = draft.takeProfit?.let {
        NumberFormatter.formatScaled(
          scale,
          it
        )
      }
      val sl = draft.stopLoss?.let { NumberFormatter.formatScaled(scale, it) }
      TradingHelpers.buildAnnotatedMessage(tp, sl, composerImpl)
        .also { composerImpl.endReplaceGroup() }
    } else {
      ComposeGroups.groupedString(
        composerImpl,
        -1419531098,
        2131953085,
        composerImpl,
        false
      )
    }

    // The bottom action appears only while there is no success and a position exists.
    val showBottomAction =
      !hasSuccess && position != null

    val context = composerImpl.consume(LocalConfigs.activeJob)
    val coroutineScope =
      context as ActiveJob

    val closeActive =
      ((mask8 and 0x70000) == 131072 || ((mask8 and 0x40000) != 0 && composerImpl.changedInstance(fix)))

    val effectChanged = composerImpl.changed(coroutineScope) or closeActive

    val closePriceState =
      run {
        var o = composerImpl.rememberedValue()
        if (effectChanged || o === SentinelHolder.unsetSentinel) {
          o = RegistrationCall(
            fix,
            coroutineScope,
            mutableState,
            null,
            7
          )
          composerImpl.updateRememberedValue(o)
        }
        o
      }

    LaunchedEffectBinding.launch(composerImpl, fix, closePriceState as Function2<*, *, *>)

    val viewMap = ViewRegistry.views

    // Top and bottom insets are paired first, and the keyboard insets are then added to that pair.
    val topInsets = WalletUtils3.insets(composerImpl).top
    val bottomInsets = WalletUtils3.insets(composerImpl).bottom
    val barInsets = CombinedInsets(topInsets, bottomInsets)
    val keyboardInsets = WalletUtils3.insets(composerImpl).keyboard
    val allInsets = CombinedInsets(barInsets, keyboardInsets)

    WalletUtils3.pageLayout(
      InsetsModifiers.padding(Modifier, allInsets),
      composableLambda(composerImpl,
        974281925, true,
        HeaderContent(
          onClose,
          addTitle,
          title,
          formattedAmount
        )),
      composableLambda(composerImpl,
        -2070688490, true,
        InputFieldComposable(
          showTrailing,
          style,
          symbol,
          priceWarning,
          composer,
          chainId,
          showBottomAction,
          isAdd,
          status,
          hint,
          data,
          position,
          amount,
          hasSuccess,
          coroutineScope,
          mutableState,
          statusText,
          draft
        )),
      composerImpl,
      432,
      0
    )

    // The sheet needs both the flag set and an amount; otherwise the else branch renders nothing.
    if ((mutableState.value as Boolean) && amount != null) {
      composerImpl.startReplaceGroup(-1412956959)

      // Price falls back from the detail to the position and finally to the amount itself.
      val basePrice = detail?.price ?: position?.price ?: amount
      // Without a position the multiplier defaults to one.
      val multiplier = position?.let { PositionMath.multiplierOf(it) } ?: BigDecimal.ONE
      val targetPrice = position?.targetPrice
      val input = AutoCloseInput(basePrice, multiplier, amount, targetPrice, null, null)
      val adjustedDraft = TradeTargets.applyFix(draft, fix)

      // Bits 22 to 24 are the slot of the composer parameter. Only the value 8388608 there forces
      // a new ActionForwarder; otherwise the stored one is reused.
      val forwarderChanged = (mask8 and 0x1c00000) == 8388608
      var forwarder = composerImpl.rememberedValue()
      if (forwarderChanged || forwarder === SentinelHolder.unsetSentinel) {
        forwarder = ActionForwarder(composer, 14)
        composerImpl.updateRememberedValue(forwarder)
      }
      val onValue = forwarder as Function1<*, *>

      // The same rule applies to txId in bits 19 to 21: DismissAction is rebuilt only when that
      // slot reads 1048576.
      val dismissChanged = (mask8 and 0x380000) == 1048576
      var dismiss = composerImpl.rememberedValue()
      if (dismissChanged || dismiss === SentinelHolder.unsetSentinel) {
        dismiss = DismissAction(txId, mutableState, 7)
        composerImpl.updateRememberedValue(dismiss)
      }

      // The packed mask moves scale from bits 16-18 to bits 1-3, keeps amountHolder at bits 4-6
      // and moves detail from bits 25-27 to bits 13-15. This matches their positions here as
      // arguments 0, 1 and 4.
      TradeTargets.showSheet(
        scale,
        amountHolder,
        input,
        adjustedDraft,
        detail,
        onValue,
        dismiss as Function0<*>,
        null,
        null,
        composerImpl,
        ((mask shr 15) and 0xe) or (mask and 0x70) or ((mask shr 12) and 0xe000),
        384
      )
      composerImpl.endReplaceGroup()
    } else {
      composerImpl.startReplaceGroup(-1412248702)
      composerImpl.endReplaceGroup()
    }
  } else {
    composerImpl.skipToGroupEnd()
  }

  // The restart block re-runs this function with the same arguments and the caller's original
  // changed values.
  val scope = composerImpl.endRestartGroup()
  scope?.updateScope(AmountRowRestart(
    title,
    amountHolder,
    orderType,
    position,
    amount,
    scale,
    symbol,
    costInfo,
    detail,
    draft,
    hasSuccess,
    hint,
    status,
    chainId,
    showTrailing,
    fix,
    txId,
    composer,
    style,
    data,
    onClose,
    changed2,
    changed3,
    changed4
  ))
}

fun renderScreen(
  feature: PerpsSizeChangeFeature,
  id: Int?,
  onBack: Function0<Unit>,
  fix: PerpsAutoCloseFix?,
  onAction: Function0<Unit>,
  onValueChange: Function1<*, *>,
  onSubmit: Function0<Unit>,
  onCancel: Function0<Unit>,
  composer: Composer,
  changed: Int
) {
  val composerImpl = composer as Composer

  composerImpl.startRestartGroup(780138265)

  var mask = changed or (if (composerImpl.changed(feature)) 4 else 2)
  mask = mask or (if (composerImpl.changed(id)) 32 else 16)
  mask = mask or (if (composerImpl.changed(fix)) 2048 else 1024)
  mask = mask or (if (composerImpl.changedInstance(onValueChange)) 131072 else 65536)
  mask = mask or (if (composerImpl.changedInstance(onSubmit)) 1048576 else 524288)
  mask = mask or (if (composerImpl.changedInstance(onCancel)) 8388608 else 4194304)

  // 0x492493 covers bit 0 and the low bits of the eight slots, and 4793490 is the same without bit
  // 0.
  if (composerImpl.shouldExecute((mask and 0x492493) != 4793490, mask and 1)) {

    val state1 = FlowStates.observe(feature.positionFlow, composerImpl)
    val state2 = FlowStates.observe(feature.amountFlow, composerImpl)
    val state3 = FlowStates.observe(feature.scaleFlow, composerImpl)
    val state4 = FlowStates.observe(feature.symbolFlow, composerImpl)
    val state5 = FlowStates.observe(feature.costInfoFlow, composerImpl)
    val state6 = FlowStates.observe(feature.detailFlow, composerImpl)
    val state7 = FlowStates.observe(feature.confirmFlow, composerImpl)
    val state8 = FlowStates.observe(feature.draftFlow, composerImpl)
    val state9 = FlowStates.observe(feature.selectionFlow, composerImpl)
    val state10 = FlowStates.observe(feature.successFlow, composerImpl)
    val state11 = FlowStates.observe(feature.hintFlow, composerImpl)
    val state12 = FlowStates.observe(feature.statusFlow, composerImpl)
    val state13 = FlowStates.observe(feature.trailingFlow, composerImpl)
    val state14 = FlowStates.observe(feature.chainIdFlow, composerImpl)

    val featureBits = mask and 0xe
    // True when the id slot reads 32 or the feature slot reads 4. Either case rebuilds the
    // RegistrationCall.
    val effectChanged = ((mask and 0x70) == 32) or (featureBits == 4)
    var effect = composerImpl.rememberedValue()
    if (effectChanged || effect === SentinelHolder.unsetSentinel) {
      effect = RegistrationCall(
        id,
        feature,
        onBack,
        null,
        8
      )
      composerImpl.updateRememberedValue(effect)
    }

    LaunchedEffectBinding.launch(composerImpl, id, effect as Function2<*, *, *>)

    // state1 carries the open position and is passed on as the position argument.
    val amount = state1.value as PerpsOpenPosition?
    val decimal = state2.value as BigDecimal?
    val scale = (state3.value as Number).toInt()
    val amountText = state4.value as String?
    val orderTypeRes = state5.value as CostInfo?
    val openText = state6.value as PriceDetail?
    val addFormData = state8.value as PerpsAutoCloseDraft?
    val hasPosition = state10.value as Boolean
    val autoCloseStatus = state11.value as String?
    val duration = state12.value as AutoCloseStatus?
    val error = state14.value as Int?
    val isInitialLoading = state13.value as Boolean

    var actionRef = composerImpl.rememberedValue()
    // Rebuilt only when the feature slot reads 4, so the bound reference follows a new feature
    // instance.
    if (featureBits == 4 || actionRef === SentinelHolder.unsetSentinel) {
      actionRef = feature::sendAction
      composerImpl.updateRememberedValue(actionRef)
    }
    val sendAction = actionRef as Function1<*, *>

    // The submit action captures four observed states, so a change in any of them, or in
    // onValueChange or feature, rebuilds it.
    val submitChanged = ((mask and 0x70000) == 131072) or (featureBits == 4) or
      composerImpl.changed(state4) or composerImpl.changed(state9) or composerImpl.changed(state7) or composerImpl.changed(state10)
    var submit = composerImpl.rememberedValue()
    if (submitChanged || submit === SentinelHolder.unsetSentinel) {
      submit = SubmitAction(onValueChange, feature, state4, state9, state7, state10)
      composerImpl.updateRememberedValue(submit)
    }

    // changed3 takes fix and onAction from bits 10-15, shifted up to bits 16-21, which are the fix
    // and txId slots there. onSubmit moves from bits 19-21 to bits 28-30, the data slot. changed4
    // takes onCancel from bits 22-24 down to bits 1-3, the onClose slot.
    renderAmountRow(
      feature.title,
      feature.amountHolder,
      feature.orderType,
      amount,
      decimal,
      scale,
      amountText,
      orderTypeRes,
      openText,
      addFormData,
      hasPosition,
      autoCloseStatus,
      duration,
      error,
      isInitialLoading,
      fix,
      onAction,
      sendAction,
      submit as Function0<Unit>,
      onSubmit,
      onCancel,
      composerImpl,
      0,
      ((mask shl 6) and 0x3f0000) or ((mask shl 9) and 0x70000000),
      (mask shr 21) and 0xe
    )
  } else {
    composerImpl.skipToGroupEnd()
  }

  val scope = composerImpl.endRestartGroup()
  scope?.updateScope(ScreenRestart(
    feature,
    id,
    onBack,
    fix,
    onAction,
    onValueChange,
    onSubmit,
    onCancel,
    changed
  ))
}

fun renderStatus(
  status: AutoCloseStatus?,
  hasRisk: Boolean,
  warning: String?,
  onRetry: Function0<Unit>,
  onOpenPosition: Function0<Unit>,
  composer: Composer,
  changed: Int
) {
  val width = UiStyleHelper.modifierSetter
  val columns = UiStyleHelper.hashSetter
  val text = UiStyleHelper.localsSetter
  val title = UiStyleHelper.policySetter
  val icon = UiStyleHelper.centerAlignment

  val composerImpl = composer as Composer

  composerImpl.startRestartGroup(-364840252)

  var mask = changed or (if (composerImpl.changed(status)) 4 else 2)
  mask = mask or (if (composerImpl.changed(hasRisk)) 32 else 16)
  mask = mask or (if (composerImpl.changed(warning)) 256 else 128)
  mask = mask or (if (composerImpl.changedInstance(onRetry)) 2048 else 1024)
  mask = mask or (if (composerImpl.changedInstance(onOpenPosition)) 16384 else 8192)

  // 0x2493 covers bit 0 and the low bits of the five slots, and 9362 is the same without bit 0.
  if (composerImpl.shouldExecute((mask and 0x2493) != 9362, mask and 1)) {

    val modifier = Modifier
    val factory = NodeFactories.create
    val arrangement = Arrangement.Start

    // Any status variant not listed falls to the else branch, which throws.
    when (status) {

      // With no status, a threshold line carrying warning is shown. The open-position link appears
      // only when hasRisk is true.
      null -> {
        composerImpl.startReplaceGroup(1575843105)

        val policy = RowLayouts.measurePolicy(arrangement, icon, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val locals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        g0p.j(composerImpl, policy, title)
        g0p.j(composerImpl, locals, text)
        NodeUpdates.applyKeyHash(keyHash, composerImpl, columns, composerImpl)
        g0p.j(composerImpl, rowModifier, width)

        val threshold =
          UtilHelpers.formatString(2131952866, arrayOf<Any?>(warning), composerImpl)
        val colors = ThemeDefaults.defaultStyle

        IconWidgets.label(
          threshold,
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(colors) as AppColors).textColors.secondary,
          composerImpl,
          0,
          62
        )

        if (hasRisk) {
          composerImpl.startReplaceGroup(1917866090)

          NullableSerializer.Spacer(
            composerImpl,
            modifier.height(
              
              4.0f.dp
            )
          )

          IconWidgets.label(
            UtilHelpers.stringResource(composerImpl, 2131953084),
            null,
            null,
            0,
            0L,
            0L,
            (composerImpl.consume(colors) as AppColors).textColors.secondary,
            composerImpl,
            0,
            62
          )

          NullableSerializer.Spacer(
            composerImpl,
            modifier.height(
              
              4.0f.dp
            )
          )

          val clickable = ycn.f(
            modifier,
            false,
            null,
            null,
            onOpenPosition,
            15
          )
          val linkText = UtilHelpers.stringResource(composerImpl, 2131952890)
          val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).body1

          TextComponent.text(
            linkText,
            clickable,
            (composerImpl.consume(colors) as AppColors).textColors.accent,
            null,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            0,
            0,
            131064
          )

          composerImpl.endReplaceGroup()
        } else {
          composerImpl.startReplaceGroup(1918435002)
          composerImpl.endReplaceGroup()
        }

        composerImpl.endNode()
        composerImpl.endReplaceGroup()
      }

      // This variant renders nothing.
      HiddenStatus -> {
        composerImpl.startReplaceGroup(1575871144)
        composerImpl.endReplaceGroup()
      }

      is RetryableStatus -> {

        composerImpl.startReplaceGroup(1575873443)

        val policy = RowLayouts.measurePolicy(arrangement, icon, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val locals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        g0p.j(composerImpl, policy, title)
        g0p.j(composerImpl, locals, text)
        NodeUpdates.applyKeyHash(keyHash, composerImpl, columns, composerImpl)
        g0p.j(composerImpl, rowModifier, width)

        // The reason selects between two messages, and the link below calls onRetry.
        val message = UtilHelpers.stringResource(
          composerImpl,
          if (status.reason == PrimaryReason) 2131953172 else 2131953016
        )
        val colors = ThemeDefaults.defaultStyle

        IconWidgets.label(
          message,
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(colors) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        NullableSerializer.Spacer(composerImpl, modifier.height(4.0f.dp))

        val clickable = ycn.f(
          modifier,
          false,
          null,
          null,
          onRetry,
          15
        )
        val linkText = UtilHelpers.stringResource(composerImpl, 2131953106)
        val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).body1

        TextComponent.text(
          linkText,
          clickable,
          (composerImpl.consume(colors) as AppColors).textColors.accent,
          null,
          0L,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          textStyle,
          composerImpl,
          0,
          0,
          131064
        )

        composerImpl.endNode()
        composerImpl.endReplaceGroup()
      }

      InfoStatus -> {
        composerImpl.startReplaceGroup(1575898811)

        IconWidgets.label(
          UtilHelpers.stringResource(composerImpl, 2131953134),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        composerImpl.endReplaceGroup()
      }

      AlertStatus -> {
        composerImpl.startReplaceGroup(1575905247)

        IconWidgets.label(
          UtilHelpers.stringResource(composerImpl, 2131953088),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        composerImpl.endReplaceGroup()
      }

      is ValueStatus -> {
        composerImpl.startReplaceGroup(1575911905)

        IconWidgets.label(
          UtilHelpers.formatString(2131953099, arrayOf<Any?>(status.value), composerImpl),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        composerImpl.endReplaceGroup()
      }

      is LimitStatus -> {
        composerImpl.startReplaceGroup(1575920575)

        IconWidgets.label(
          UtilHelpers.formatString(2131953078, arrayOf<Any?>(status.limit), composerImpl),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        composerImpl.endReplaceGroup()
      }

      is AmountStatus -> {
        composerImpl.startReplaceGroup(1575929194)

        IconWidgets.label(
          UtilHelpers.formatString(
            2131953079,
            arrayOf<Any?>(
              NumberFormatter.formatValue(status.amount)
            ),
            composerImpl
          ),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        composerImpl.endReplaceGroup()
      }

      NoticeStatus -> {
        composerImpl.startReplaceGroup(1575938009)

        IconWidgets.label(
          UtilHelpers.stringResource(composerImpl, 2131953102),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        composerImpl.endReplaceGroup()
      }

      // Same layout as the null case with hasRisk set, but with its own headline and status
      // colour.
      ActionStatus -> {
        composerImpl.startReplaceGroup(1575945132)

        val policy = RowLayouts.measurePolicy(arrangement, icon, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode.hashCode()
        val locals = composerImpl.currentCompositionLocalMap
        val rowModifier = composerImpl.materialize(modifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        g0p.j(composerImpl, policy, title)
        g0p.j(composerImpl, locals, text)
        NodeUpdates.applyKeyHash(keyHash, composerImpl, columns, composerImpl)
        g0p.j(composerImpl, rowModifier, width)

        val message = UtilHelpers.stringResource(
          composerImpl,
          2131953074
        )
        val colors = ThemeDefaults.defaultStyle

        IconWidgets.label(
          message,
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(colors) as AppColors).statusColors.primary,
          composerImpl,
          0,
          62
        )

        NullableSerializer.Spacer(composerImpl, modifier.height(4.0f.dp))

        IconWidgets.label(
          UtilHelpers.stringResource(composerImpl, 2131953084),
          null,
          null,
          0,
          0L,
          0L,
          (composerImpl.consume(colors) as AppColors).textColors.secondary,
          composerImpl,
          0,
          62
        )

        NullableSerializer.Spacer(composerImpl, modifier.height(4.0f.dp))

        val clickable = ycn.f(
          modifier,
          false,
          null,
          null,
          onOpenPosition,
          15
        )
        val linkText = UtilHelpers.stringResource(composerImpl, 2131952890)
        val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).body1

        TextComponent.text(
          linkText,
          clickable,
          (composerImpl.consume(colors) as AppColors).textColors.accent,
          null,
          0L,
          null,
          null,
          0L,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          textStyle,
          composerImpl,
          0,
          0,
          131064
        )

        composerImpl.endNode()
        composerImpl.endReplaceGroup()
      }

      else -> throw ComposeErrors.invalidState(composerImpl, 1575845256, false)
    }
  } else {
    composerImpl.skipToGroupEnd()
  }

  val scope = composerImpl.endRestartGroup()
  scope?.updateScope(StatusRestart(
    status,
    hasRisk,
    warning,
    onRetry,
    onOpenPosition,
    changed,
    10
  ))
}

// Returns the decoded value and the number of bytes it occupied.
fun readCompactSize(bs: ByteArray, start: Int): Pair<Long, Int>? {
  // A start index at or past the end logs and yields null.
  if (start >= bs.size) {
    Logger3.fail("Truncated CompactSize")
    return null
  }

  // Prefixes 253, 254 and 255 announce 2, 4 or 8 following bytes. The returned length counts the
  // prefix, so 253 gives 3. Any smaller byte is the value itself, with length 1.
  return when (val b = bs[start].toInt() and 0xFF) {
    253 -> Pair(ComposeUtils7.readUnsigned(bs, start + 1, 2), 3)
    254 -> Pair(ComposeUtils7.readUnsigned(bs, start + 1, 4), 5)
    255 -> Pair(ComposeUtils7.readUnsigned(bs, start + 1, 8), 9)
    else -> Pair(b.toLong(), 1)
  }
}

fun writeCompactSize(value: Int): ByteArray? {
  val number = value.toLong()

  if (number < 0) {
    Logger3.fail("Negative CompactSize")
    return null
  }

  // 252 still fits one byte. 253 needs the 0xFD prefix plus two bytes, so 300 becomes 3 bytes.
  return when {
    number <= 0xFC ->
      byteArrayOf(number.toInt().toByte())

    number <= 0xFFFFL ->
      ArrayUtils4.concat(byteArrayOf(0xFD.toByte()), ComposeUtils7.toBytes(2, number))

    number <= 0xFFFFFFFFL ->
      ArrayUtils4.concat(byteArrayOf(0xFE.toByte()), ComposeUtils7.toBytes(4, number))

    else ->
      ArrayUtils4.concat(byteArrayOf(0xFF.toByte()), ComposeUtils7.toBytes(8, number))
  }
}

fun getKeyTemplate(id: String): TinkKeysetWrapper {
  val registry = TemplateRegistry.state
  val templates =
    synchronized(
      TemplateRegistry::class.java
    ) {
      // The map is read while holding the TemplateRegistry class lock.
      Collections.unmodifiableMap(TemplateRegistry.templates)
    }

  // An id absent from the registry raises GeneralSecurityException instead of returning null.
  return templates[id] as TinkKeysetWrapper?
    ?: throw GeneralSecurityException("cannot find key template: $id")
}

fun getCaretX(layout: tdk, offset: Int): Float {
  // Negative offsets and empty text both give 0.
  if (offset < 0) {
    return 0.0f
  }

  val spannable = layout.a
  val altLayout = layout.b

  val text = spannable.text
  if (text.value.length == 0) {
    return 0.0f
  }

  val optimizedLine = Math.min(
    altLayout.lineForOffset(offset),
    Math.min(altLayout.lineCount - 1, altLayout.lineLimit - 1)
  )

  // An offset past the end of the clamped line gives 0.
  return if (offset > altLayout.lineEnd(optimizedLine, false)) {
    0.0f
  } else {
    altLayout.requireLineIndex(optimizedLine)

    val paragraphs = altLayout.paragraphInfos
    val line = paragraphs[
      BlockingUtils.findParagraph(
        optimizedLine,
        paragraphs
      )
    ] as ParagraphEntry

    val paragraph = line.paragraph
    // The paragraph's own layout counts lines from its start, so the global line index is made
    // relative to it.
    paragraph.layout.lineMetric(
      optimizedLine - line.startLineIndex
    )
  }
}


/**
 * x and y are five-word field elements. Their ten-word product is reduced into zz.
 */
fun multiplyMod(x: IntArray, y: IntArray, zz: IntArray) {
  val ll = IntArray(10)
  BigIntOps.mul(x, y, ll)
  reduceMod(ll, zz)
}

// Folds the upper five words back in using 2^160 = 2^31 + 1 modulo the prime.
fun reduceMod(xx: IntArray, z: IntArray) {
  val xx5 = xx[5].toLong() and 0xFFFFFFFFL
  val xx6 = xx[6].toLong() and 0xFFFFFFFFL
  val xx7 = xx[7].toLong() and 0xFFFFFFFFL
  val xx8 = xx[8].toLong() and 0xFFFFFFFFL
  val xx9 = xx[9].toLong() and 0xFFFFFFFFL

  // Word i gains xx[i+5] times 2^31 + 1, since 2^160 is congruent to that modulo the prime. The
  // running sum can pass Long.MAX_VALUE but stays below 2^64, so the carry is taken with ushr,
  // never shr.
  var cc = (xx[0].toLong() and 0xFFFFFFFFL) + xx5 + (xx5 shl 31)
  z[0] = cc.toInt()
  cc = cc ushr 32

  cc += (xx[1].toLong() and 0xFFFFFFFFL) + xx6 + (xx6 shl 31)
  z[1] = cc.toInt()
  cc = cc ushr 32

  cc += (xx[2].toLong() and 0xFFFFFFFFL) + xx7 + (xx7 shl 31)
  z[2] = cc.toInt()
  cc = cc ushr 32

  cc += (xx[3].toLong() and 0xFFFFFFFFL) + xx8 + (xx8 shl 31)
  z[3] = cc.toInt()
  cc = cc ushr 32

  cc += (xx[4].toLong() and 0xFFFFFFFFL) + xx9 + (xx9 shl 31)
  z[4] = cc.toInt()
  cc = cc ushr 32

  // Whatever carries out of word 4 is folded in again by reduceCarry.
  reduceCarry(z, cc.toInt())
}

// Adds the carry times (2^31 + 1), then subtracts the prime once if the result is not below it.
fun reduceCarry(z: IntArray, carry: Int) {
  if (carry != 0) {
    var cc = (carry.toLong() and 0xFFFFFFFFL) * 0x80000001L +
      (z[0].toLong() and 0xFFFFFFFFL)
    z[0] = cc.toInt()
    cc = cc ushr 32

    cc += z[1].toLong() and 0xFFFFFFFFL
    z[1] = cc.toInt()
    cc = cc ushr 32

    if (cc != 0L) {
      // A carry out of word 1 is passed on from word 2 upward. If it leaves word 4, the value
      // wrapped by 2^160, and that is put back as 2^31 + 1.
      val c0 = NatOps.incrementAt(z, 5, 2)
      if (c0 != 0) {
        // After that wrap words 2 to 4 are zero, so the value is already below the prime and the
        // final comparison is skipped.
        NatOps.addSmall(z, 5, Int.MIN_VALUE + 1)
        return
      }
    }
  }

  // Any value at or above the prime has all ones in its top word, so the full comparison runs only
  // then. Example: z equal to the prime, plus 0x80000001, carries through every word and leaves
  // zero.
  if (z[4] == -1 && BigIntOps.gte(z, prime)) {
    NatOps.addSmall(z, 5, Int.MIN_VALUE + 1)
  }
}

fun square(x: IntArray, zz: IntArray) {
  val ll = IntArray(10)
  BigIntOps.square(x, ll)
  reduceMod(ll, zz)
}

/**
 * Leaves x^(2^count) mod the prime in z5, so count 3 gives x^8. A count below 1 still squares
 * once.
 */
fun squareRepeated(count: Int, xx: IntArray, z5: IntArray) {
  val ll = IntArray(10)
  BigIntOps.square(xx, ll)
  reduceMod(ll, z5)

  var i = 1
  while (i < count) {
    BigIntOps.square(z5, ll)
    reduceMod(ll, z5)
    i++
  }
}

// On borrow, adds the prime back, which modulo 2^160 is subtracting 2^31 + 1.
fun subtractMod(x: IntArray, y: IntArray, z: IntArray) {
  // Example: 0 - 1 borrows to 2^160 - 1. Taking 0x80000001 from the low word gives 0x7FFFFFFE with
  // no further borrow, which is the prime minus 1.
  if (BigIntOps.sub(x, y, z) != 0) {
    val c0 = ((z[0].toLong() and 0xFFFFFFFFL) - 0x80000001L)
    z[0] = c0.toInt()

    // A negative low-word difference means that word borrowed, so the borrow continues from word
    // 1.
    if ((c0 shr 32) != 0L) {
      NatOps.decrementAt(z, 5, 1)
    }
  }
}
