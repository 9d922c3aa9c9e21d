/*
 * Combines Compose screens with key, date and adapter helpers that share no state with each other.
 * The three UI functions follow the runtime's restart-group protocol: they pack per-argument
 * change bits into a dirty word, skip their body when nothing changed, and register a restart
 * lambda that replays the call with the same arguments. The fee screen collects view-model flows
 * into state, builds info rows and passes them, with composable slots, to a scaffold, then may
 * draw a source sheet on top. Key parsing picks a decoding path from the private key's algorithm
 * OID and returns library key parameters, or null after logging. Date parsing splits text into
 * tokens with the delimiter scanner, and the adapter lookup returns the two shared adapter fields
 * or new adapters.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import org.bouncycastle.crypto.params.AsymmetricKeyParameter

import java.io.IOException
import java.math.BigInteger
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.UUID

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.MutableState
/**
 * Apart from the three fields, holds no state; every function is exposed as a static for Java
 * callers.
 */
object KeyUtils {
	@JvmField
	var sharedState: SharedState? = null

	/**
	 * Shared adapter that keySerializerFor returns for reference types with no specific case, when
	 * useDefault is true.
	 */
	@JvmField
	val defaultAdapter = TaggedKeyAdapter(6)

	/**
	 * Shared adapter that keySerializerFor returns for String keys; unlike most other cases, it
	 * isn't rebuilt per call.
	 */
	@JvmField
	val stringAdapter = TaggedKeyAdapter(7)

	/**
	 * Draws a padded list row with a status icon driven by isActive and a text line showing title,
	 * and forwards onClick. Unlike the other two UI functions, it asks the composer about every
	 * argument, whatever bits the caller already set in changed.
	 */
	@JvmStatic
	fun showStatusBanner(title: String, isActive: Boolean, onClick: () -> Unit, uiComposer: Composer?, changed: Int) {
		val composer = uiComposer as Composer
		composer.startRestartGroup(-1115955629)
		// Each argument gets a three-bit slot: title in bits 1–3, isActive in 4–6, onClick in 7–9.
		// In each slot the lower value (2, 16, 128) means unchanged and the higher one (4, 32,
		// 256) means changed.
		val dirty = (if (composer.changed(title)) 4 else 2) or changed or
			(if (composer.changed(isActive)) 32 else 16) or
			(if (composer.changedInstance(onClick)) 256 else 128)
		// 0x93 keeps bit 0 and the "unchanged" bit of each slot. The result equals 146 (2 + 16 +
		// 128) only when all three arguments are unchanged and bit 0 is clear, and only then may
		// the composer skip the body.
		if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
			ListItemRow.render(
				PaddingModifiers.padding(Modifier, 0.0f, 8.0f, 1),
				composableLambda(composer, 605330870, true, StatusIconContent(11, isActive)),
				composableLambda(composer, -2003736491, true, StatusTextContent(title, 27)),
				null,
				null,
				onClick,
				82.0f,
				null,
				composer,
				((dirty shl 12) and 0x380000) or 0xc001b6,
				312
			)
		} else {
			// Skipping leaves the content emitted earlier in place.
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			// A non-null scope means the runtime may recompose this group later. The lambda
			// captures the original arguments and changed bits so the call can be replayed.
			scope.updateScope(BannerRestartLambda(title, isActive, onClick, changed, 6))
		}
	}

	/**
	 * Collects eight view-model flows and builds rows from the asset, the config address, the
	 * wallet and the quote. It hands those rows and two composable slots to
	 * TradeScreenScaffold.screen. When the sheet flag is set and the links allow picking, it also
	 * shows SourceSheet.sheet. onSelect and onDismiss pass straight through to the scaffold, while
	 * onOptionChanged also feeds the sheet's confirm action.
	 */
	@JvmStatic
	fun showFeeSection(
		viewModel: PerpsTradeViewModel,
		onBack: (() -> Unit)?,
		onConfirm: () -> Unit,
		onCancel: () -> Unit,
		onSelect: (Any?) -> Unit,
		onOptionChanged: (Any?, Any?) -> Unit,
		onDismiss: (() -> Unit)?,
		uiComposer: Composer?,
		changed: Int,
	) {
		val empty = Composer.Empty
		val composer = uiComposer as Composer
		composer.startRestartGroup(-2056398458)
		// Change bits for each parameter, as the compose runtime expects them
		var dirty = if ((changed and 6) == 0) (if (composer.changed(viewModel)) 4 else 2) or changed else changed
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (composer.changedInstance(onConfirm)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (composer.changedInstance(onCancel)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192)
		}
		if ((0x30000 and changed) == 0) {
			dirty = dirty or (if (composer.changedInstance(onOptionChanged)) 131072 else 65536)
		}
		if ((0x180000 and changed) == 0) {
			dirty = dirty or (if (composer.changedInstance(onDismiss)) 1048576 else 524288)
		}
		// 0x92493 is bit 0 plus the "unchanged" bit of all seven slots (2 + 16 + 128 + 1024 + 8192
		// + 65536 + 524288 = 599186). The body is skipped only when every argument is unchanged
		// and bit 0 is clear.
		if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
			val assetFlow = viewModel.assetFlow
			val config = viewModel.tradeConfig
			// Each collectAsState call creates remembered state in call order, so these calls must
			// run in the same order on every recomposition.
			val assetState = FlowStates.collectAsState(assetFlow, composer)
			val walletState = FlowStates.collectAsState(viewModel.walletFlow, composer)
			val quoteState = FlowStates.collectAsState(viewModel.quoteFlow, composer)
			val linksState = FlowStates.collectAsState(viewModel.linksFlow, composer)
			val sourceState = FlowStates.collectAsState(viewModel.selectedSourceFlow, composer)
			val modeState = FlowStates.collectAsState(viewModel.pickerModeFlow, composer)
			val expandedState = FlowStates.collectAsState(viewModel.expandedFlow, composer)
			val pendingState = FlowStates.collectAsState(viewModel.pendingFlow, composer)
			val clipboard = ClipboardHelpers.rememberClipboard(composer)
			// Remembered without keys, so the sheet flag starts as false once and survives
			// recompositions. Both the source picker content and the sheet's dismiss action write
			// to this same state.
			var sheetVisible = composer.rememberedValue()
			if (sheetVisible === empty) {
				sheetVisible = androidx.compose.runtime.mutableStateOf(false)
				composer.updateRememberedValue(sheetVisible)
			}
			val sheetState = sheetVisible as MutableState<Any?>
			val links = linksState.value as Links?
			val canPick = links != null && (links.isSelectable() && (modeState.value as PickerMode?) == PickerMode.None)
			// The viewModel slot equals 4 only when the view model was reported changed. This
			// serves as the key for rebuilding lambdas that capture it.
			val changedViewModel = dirty and 0xe
			var startEffect = composer.rememberedValue()
			// Rebuilt on first composition or when the view model changes, so the launched effect
			// always targets the current view model.
			if (changedViewModel == 4 || startEffect === empty) {
				startEffect = ViewModelLambda(viewModel, 3)
				composer.updateRememberedValue(startEffect)
			}
			PickerComponents.launchEffect(startEffect as Function0<*>, composer, 0)
			val details = assetState.value as AssetDetails?
			val symbol = details?.asset?.symbol
			// Uses an empty symbol while the asset details are still null.
			val title = StringResources.formatted(2131952195, arrayOf<Any>(symbol ?: ""), composer)
			var address: String? = config.address
			val detailsValue = assetState.value as AssetDetails?
			val wallet = walletState.value as WalletInfo?
			val quote = quoteState.value as QuoteInfo?
			val clipboardChanged = composer.changedInstance(clipboard)
			// A bound reference to clipboard.copy, recreated only when the clipboard helper
			// instance changes; every row's copy action goes through it.
			var copyAction = composer.rememberedValue()
			if (clipboardChanged || copyAction === empty) {
				copyAction = MethodReferenceLambda(
					1,
					clipboard,
					ClipboardHelper::class.java,
					"copy",
					"copy(Ljava/lang/String;Ljava/lang/String;)V",
					0,
					3
				)
				composer.updateRememberedValue(copyAction)
			}
			val copy = copyAction as Function1<*, *>
			// Each optional row opens its own replace group, with a different key for each branch,
			// even when the row is absent. This keeps remembered copy lambdas attached to the
			// right row as rows appear and disappear.
			composer.startReplaceGroup(1262387513)
			val rows: List<*>
			if (detailsValue == null) {
				// Without asset details there are no rows at all, whatever the config, wallet or
				// quote hold.
				rows = EmptyRows.instance
			} else {
				val token = detailsValue.asset.token()
				// A blank address counts as missing and produces no address row.
				if (address.isNullOrBlank()) {
					address = null
				}
				val addressRow: InfoRow?
				if (address == null) {
					composer.startReplaceGroup(1053098341)
					composer.endReplaceGroup()
					addressRow = null
				} else {
					composer.startReplaceGroup(1053098342)
					val label = StringResources.string(composer, 2131953303)
					// The copy lambda is rebuilt when either the copy action or the copied text
					// changes; otherwise the remembered one is reused.
					val copyChanged = composer.changed(copy) or composer.changed(address)
					var onCopy = composer.rememberedValue()
					if (copyChanged || onCopy === empty) {
						onCopy = CopyLambda(copy, address, 4)
						composer.updateRememberedValue(onCopy)
					}
					addressRow = InfoRow(label, address, null, null, onCopy as Function0<*>, null, 76)
					composer.endReplaceGroup()
				}
				val walletRow: InfoRow?
				if (wallet == null) {
					composer.startReplaceGroup(1053374334)
					composer.endReplaceGroup()
					walletRow = null
				} else {
					composer.startReplaceGroup(1053374335)
					val walletAddress = wallet.account.address
					val label = StringResources.string(composer, 2131953304)
					// The row shows the shortened address, but its copy action copies the full
					// one.
					val shortAddress = AddressFormat.shorten(walletAddress)
					val copyChanged = composer.changed(copy) or composer.changed(walletAddress)
					var onCopy = composer.rememberedValue()
					if (copyChanged || onCopy === empty) {
						onCopy = CopyLambda(copy, walletAddress, 5)
						composer.updateRememberedValue(onCopy)
					}
					walletRow = InfoRow(label, shortAddress, null, null, onCopy as Function0<*>, null, 76)
					composer.endReplaceGroup()
				}
				val networkRow = InfoRow(
					StringResources.string(composer, 2131952698),
					token.descriptor().name,
					SourceUi.iconOf(token.icon()),
					null,
					null,
					null,
					248
				)
				val quoteRow: InfoRow?
				if (quote == null) {
					composer.startReplaceGroup(1053915408)
					composer.endReplaceGroup()
					quoteRow = null
				} else {
					composer.startReplaceGroup(1053915409)
					// Converts the quote into an amount of this token. The same formatted string
					// is both shown and copied.
					val amount = AmountCalc.convert(token, quote)
					val formattedAmount = AmountFormat.formatAmount(amount, token, 28)
					val label = StringResources.string(composer, 2131951671)
					val balance = detailsValue.balance
					// The fiat value appears only when the asset details carry a balance.
					val fiatAmount = if (balance != null) AmountFormat.formatFiat(amount, balance.amount(), 220) else null
					val copyChanged = composer.changed(copy) or composer.changed(formattedAmount)
					var onCopy = composer.rememberedValue()
					if (copyChanged || onCopy === empty) {
						onCopy = CopyLambda(copy, formattedAmount, 3)
						composer.updateRememberedValue(onCopy)
					}
					quoteRow = InfoRow(label, formattedAmount, fiatAmount, null, onCopy as Function0<*>, null, 232)
					composer.endReplaceGroup()
				}
				// Rows keep this order (address, wallet, network, quote), and absent rows are
				// passed as null.
				rows = Lists.nonNullListOf(arrayOf(addressRow, walletRow, networkRow, quoteRow))
			}
			composer.endReplaceGroup()
			val notice: String?
			if (config.showHint == true) {
				notice = SharedHelpers.groupedString(composer, 1248847511, 2131953365, composer, false)
			} else {
				composer.startReplaceGroup(1248920640)
				composer.endReplaceGroup()
				notice = null
			}
			// The picker content gets the sheet state so it can open the sheet; the footer gets
			// the view model, the clipboard and the wallet state.
			val sourceContent = composableLambda(composer, -548176283, true, SourcePickerContent(linksState, sourceState, expandedState, modeState, sheetState, 2))
			val footerContent = composableLambda(composer, -1641985408, true, FooterContent(viewModel, clipboard, walletState, 7))
			// Shifting by 3 moves onBack, onConfirm and onCancel each up one slot (for example,
			// onBack from bits 4–6 to 7–9), because title sits before them in the scaffold's
			// parameters. viewModel keeps bits 1–3 through changedViewModel.
			val shifted = dirty shl 3
			// This is onOptionChanged's slot, which equals 131072 when its instance changed.
			// onSelect, onOptionChanged and onDismiss are passed at the same bit positions in the
			// second change word, without shifting.
			val optionChangedBits = dirty and 0x70000
			TradeScreenScaffold.screen(
				viewModel,
				title,
				onBack,
				onConfirm,
				onCancel,
				null,
				null,
				null,
				rows,
				null,
				false,
				sourceContent,
				notice,
				null,
				onSelect,
				onOptionChanged,
				onDismiss,
				null,
				footerContent,
				composer,
				changedViewModel or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
				0x6000030 or (dirty and 0xe000) or optionChangedBits or (dirty and 0x380000),
				141024
			)
			// Reads links again. The sheet needs the flag, current links and canPick, which came
			// from the links at the top of this composition.
			val currentLinks = linksState.value as Links?
			if ((sheetState.value as Boolean) && currentLinks != null && canPick) {
				composer.startReplaceGroup(1249592596)
				composer.startReplaceGroup(-513878303)
				val items = currentLinks.items()
				// sizeOrDefault supplies the list's initial capacity, with 10 as the fallback.
				val itemModels = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(items, 10))
				for (item in items) {
					itemModels.add(SourceSheet.itemModel(item as PayloadSource, false, composer, 1))
				}
				composer.endReplaceGroup()
				val selected = sourceState.value as PayloadSource?
				val selectedId = selected?.id()
				// The select action captures links and the view model, so it is rebuilt when
				// either one changes.
				val selectChanged = composer.changedInstance(currentLinks) or (changedViewModel == 4)
				var onSelectSource = composer.rememberedValue()
				if (selectChanged || onSelectSource === empty) {
					onSelectSource = SelectSourceLambda(currentLinks, viewModel, 9)
					composer.updateRememberedValue(onSelectSource)
				}
				val selectSource = onSelectSource as Function1<*, *>
				var onSheetDismiss = composer.rememberedValue()
				// Has no key because sheetState is itself remembered once, so this dismiss lambda
				// never needs rebuilding.
				if (onSheetDismiss === empty) {
					onSheetDismiss = DismissLambda(sheetState, 5)
					composer.updateRememberedValue(onSheetDismiss)
				}
				val dismissSheet = onSheetDismiss as Function0<*>
				// Rebuilt when the pending state, the links or onOptionChanged change, since the
				// confirm action captures all three.
				val confirmChanged = composer.changed(pendingState) or composer.changedInstance(currentLinks) or
					(optionChangedBits == 131072)
				var onConfirmSource = composer.rememberedValue()
				if (confirmChanged || onConfirmSource === empty) {
					onConfirmSource = ConfirmSourceLambda(currentLinks, onOptionChanged, pendingState, 1)
					composer.updateRememberedValue(onConfirmSource)
				}
				SourceSheet.sheet(
					itemModels,
					selectedId,
					selectSource,
					dismissSheet,
					onConfirmSource as Function1<*, *>,
					composer,
					3072
				)
				composer.endReplaceGroup()
			} else {
				// An empty group keeps the group structure the same while the sheet is hidden.
				composer.startReplaceGroup(1250129020)
				composer.endReplaceGroup()
			}
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			// Replays the call with the caller's original changed bits, not the computed dirty
			// word.
			scope.updateScope(FeeSectionRestartLambda(
				viewModel,
				onBack,
				onConfirm,
				onCancel,
				onSelect,
				onOptionChanged,
				onDismiss,
				changed,
				8
			))
		}
	}

	/**
	 * Shows one source item. It draws a placeholder when links are null and nothing when source is
	 * null. Otherwise it shows a loading indicator while isLoading, a clickable item when links
	 * are selectable and a static label in every other case. readOnly turns off clicking, since
	 * the selectable item receives !readOnly.
	 */
	@JvmStatic
	fun showItemRow(
		eventFlow: EventFlow,
		currencyValue: CurrencyValue,
		links: Links?,
		source: PayloadSource?,
		isLoading: Boolean,
		readOnly: Boolean,
		onClick: (() -> Unit)?,
		uiComposer: Composer?,
		changed: Int,
	) {
		val composer = uiComposer as Composer
		composer.startRestartGroup(-1580698107)
		// For eventFlow, links and source, bit 8, 0x200 or 0x1000 in changed makes that slot use
		// identity comparison (changedInstance) instead of equality (changed). A slot the caller
		// already set is never asked about again.
		var dirty = if ((changed and 6) == 0) {
			(if (if ((changed and 8) == 0) composer.changed(eventFlow) else composer.changedInstance(eventFlow)) 4 else 2) or changed
		} else {
			changed
		}
		if ((changed and 0x30) == 0) {
			dirty = dirty or (if (composer.changedInstance(currencyValue)) 32 else 16)
		}
		if ((changed and 0x180) == 0) {
			dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(links) else composer.changedInstance(links)) 256 else 128)
		}
		if ((changed and 0xc00) == 0) {
			dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(source) else composer.changedInstance(source)) 2048 else 1024)
		}
		if ((changed and 0x6000) == 0) {
			dirty = dirty or (if (composer.changed(isLoading)) 16384 else 8192)
		}
		if ((0x30000 and changed) == 0) {
			dirty = dirty or (if (composer.changed(readOnly)) 131072 else 65536)
		}
		if ((0x180000 and changed) == 0) {
			dirty = dirty or (if (composer.changedInstance(onClick)) 1048576 else 524288)
		}
		if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
			// Null links show the placeholder with eventFlow and currencyValue only; dirty and
			// 0x7e passes on just their two slots.
			if (links == null) {
				composer.startReplaceGroup(-555662142)
				TradeScreenScaffold.placeholder(eventFlow, currencyValue, null, composer, dirty and 0x7e, 4)
				composer.endReplaceGroup()
				// An early return must close the restart group and register the restart lambda
				// itself, because the shared tail below is never reached.
				val scope = composer.endRestartGroup()
				if (scope != null) {
					scope.updateScope(ItemRowRestartLambda(eventFlow, currencyValue, links, source, isLoading, readOnly, onClick, changed, 0))
					return
				}
				return
			}
			// An empty group here keeps the group structure in step with the placeholder branch.
			composer.startReplaceGroup(-555605443)
			composer.endReplaceGroup()
			// Without a source, nothing more is drawn for this row.
			if (source == null) {
				val scope = composer.endRestartGroup()
				if (scope != null) {
					scope.updateScope(ItemRowRestartLambda(eventFlow, currencyValue, links, source, isLoading, readOnly, onClick, changed, 1))
					return
				}
				return
			}
			if (isLoading) {
				composer.startReplaceGroup(1367552292)
				PickerComponents.loadingIndicator(false, composer, 6, 0)
				composer.endReplaceGroup()
			} else if (links.isSelectable()) {
				composer.startReplaceGroup(1367554707)
				// Shifting right by 9 moves source's slot (bits 10–12) to bits 1–3 for titleOf. It
				// also moves onClick's slot (bits 19–21) to bits 10–12 for selectableItem.
				val shifted = dirty shr 9
				PickerComponents.selectableItem(
					SourceUi.titleOf(source, composer, (shifted and 0xe) or 8),
					SourceUi.subtitleOf(source, composer),
					!readOnly,
					onClick,
					false,
					composer,
					(shifted and 0x1c00) or 0x36000,
					0
				)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(1367562720)
				PickerComponents.staticItem(SourceUi.labelOf(source, composer), false, composer, 28032, 2)
				composer.endReplaceGroup()
			}
		} else {
			composer.skipToGroupEnd()
		}
		val scope = composer.endRestartGroup()
		if (scope != null) {
			scope.updateScope(ItemRowRestartLambda(eventFlow, currencyValue, links, source, isLoading, readOnly, onClick, changed, 2))
		}
	}

	/**
	 * Builds the private key parameters matching the algorithm identifier of the given key data.
	 */
	@JvmStatic
	@Throws(IOException::class)
	fun parseKeyInfo(keyData: PrivateKeyData?): AsymmetricKeyParameter? {
		// Null input is logged and returns null instead of throwing.
		if (keyData == null) {
			Logger10.error("keyInfo argument null")
			return null
		}

		val algId = keyData.algorithm
		val algOid = algId.oid
		// Three RSA identifiers share one path, in which the key body is read as an RSA private
		// key sequence and its CRT values are copied as they are.
		if (algOid.matches(PkcsOids.rsaEncryption) || algOid.matches(PkcsOids.rsaSsaPss) ||
			algOid.matches(X509Oids.rsaAlgorithm)
		) {
			val rsaPrivateKey = RsaPrivateKeySequence.of(keyData.parsePrivateKey())
			return RsaCrtPrivateKey(
				rsaPrivateKey.modulus,
				rsaPrivateKey.publicExponent,
				rsaPrivateKey.privateExponent,
				rsaPrivateKey.prime1,
				rsaPrivateKey.prime2,
				rsaPrivateKey.exponent1,
				rsaPrivateKey.exponent2,
				rsaPrivateKey.coefficient,
				false
			)
		}
		if (algOid.matches(PkcsOids.dhKeyAgreement)) {
			// The DH parameters hold p, g and an optional length, and a missing length becomes 0.
			val dhSequence = IntegerSequence.of(algId.parameters)
			val privateValue = keyData.parsePrivateKey() as IntegerValue2
			val length = dhSequence.lengthValue()
			val lengthBits = length?.toInt() ?: 0
			val dhParams = DhKeyParams(lengthBits, dhSequence.p.value(), dhSequence.g.value())
			return DhPrivateKey(privateValue.positiveValue(), dhParams)
		}
		if (algOid.matches(OiwOids.elGamal)) {
			val elGamalSequence = IntegerPairSequence.of(algId.parameters)
			val privateValue = keyData.parsePrivateKey() as IntegerValue2
			// ElGamal parameters hold only p and g, so the length is fixed at 0.
			return ElGamalPrivateKey(
				privateValue.positiveValue(),
				ElGamalParams(0, elGamalSequence.p.value(), elGamalSequence.g.value())
			)
		}
		if (algOid.matches(X9Oids.dsa)) {
			val privateValue = keyData.parsePrivateKey() as IntegerValue2
			val encodedParams = algId.parameters
			var dsaParams: DsaParams? = null
			// DSA parameters are optional; without them the key is built with null parameters.
			if (encodedParams != null) {
				val dsaSequence = ThreeIntegerSequence.of(encodedParams.toPrimitive())
				dsaParams = DsaParams(dsaSequence.p.value(), dsaSequence.q.value(), dsaSequence.g.value())
			}
			return DsaPrivateKey(privateValue.positiveValue(), dsaParams)
		}
		if (algOid.matches(X9Oids.ecPublicKey)) {
			val ecKey = EcPrivateKeySequence.of(keyData.parsePrivateKey())
			val curveParams = EcParametersChoice.of(algId.parameters.toPrimitive()).parameters
			val domainParams: EcDomainParams
			// A named curve is looked up in CustomCurves.registry first. It falls back to
			// NamedCurves only when the registry has no entry or the holder returns null. Explicit
			// curve parameters are read directly.
			if (curveParams is ObjectIdentifier) {
				val curveOid = ObjectIdentifier.of(curveParams)
				var curve: DhParams? = null
				val holder = CustomCurves.registry.get(curveOid) as CurveHolder?
				if (holder != null) {
					curve = holder.curve()
				}
				if (curve == null) {
					curve = NamedCurves.byOid(curveOid)
				}
				domainParams = NamedEcDomainParams(curveOid, curve)
			} else {
				val curve = DhParams.of(curveParams)
				domainParams = EcDomainParams(curve)
			}
			return EcPrivateKey(ecKey.key(), domainParams)
		}
		if (algOid.matches(EdOids.x25519)) {
			// A 32-byte encodedKey is taken as the raw key, and any other length is parsed as a
			// nested octet string.
			if (32 == keyData.encodedKey.octets.size) {
				return X25519PrivateKey(keyData.privateKey().octets)
			}
			return X25519PrivateKey(Asn1Octets.of(keyData.parsePrivateKey()).octets)
		}
		if (algOid.matches(EdOids.x448)) {
			// Follows the same rule as X25519, with a 56-byte raw key.
			if (56 == keyData.encodedKey.octets.size) {
				return X448PrivateKey(keyData.privateKey().octets)
			}
			return X448PrivateKey(Asn1Octets.of(keyData.parsePrivateKey()).octets)
		}
		if (algOid.matches(EdOids.ed25519)) {
			// Edwards signing keys are always unwrapped from a nested octet string, whatever their
			// length.
			return Ed25519PrivateKey(Asn1Octets.of(keyData.parsePrivateKey()).octets)
		}
		if (algOid.matches(EdOids.ed448)) {
			return Ed448PrivateKey(Asn1Octets.of(keyData.parsePrivateKey()).octets)
		}
		val signatureVariants = PqcTables.signatureVariants
		// Every OID present in signatureVariants takes this path.
		if (signatureVariants.containsKey(algOid)) {
			val keyOctets = keyData.privateKey() as DerOctets
			var key: Asn1Object = keyOctets
			val raw = keyOctets.octets
			// A 32-byte value is the bare seed; anything else may be a nested encoding
			if (raw.size != 32) {
				val parsed = PqcTables.tryParse(raw)
				if (parsed is Asn1Octets) {
					key = Asn1Octets.of(parsed)
				} else if (parsed is Asn1Sequence) {
					key = Asn1Sequence.of(parsed)
				}
			}
			val variant = signatureVariants.get(algOid) as SignatureVariant
			val publicKeyBits = keyData.publicKey
			val publicKey = if (publicKeyBits != null) {
				SignaturePublicKeys.fromBitString(variant, publicKeyBits)
			} else {
				null
			}
			// A bare octet string is used directly as the seed.
			if (key is Asn1Octets) {
				return SignaturePrivateKey(variant, key.octets, publicKey)
			}
			// A sequence holds the seed and then the expanded key. The key rebuilt from the seed
			// must encode to exactly the expanded bytes, or null is returned.
			if (key is Asn1Sequence) {
				val seed = Asn1Octets.of(key.objectAt(0)).octets
				val expanded = Asn1Octets.of(key.objectAt(1)).octets
				val privateKey = SignaturePrivateKey(variant, seed, publicKey)
				if (ArrayUtils3.areEqual(privateKey.encoded, expanded)) {
					return privateKey
				}
				Logger10.error(StringConcat.concat(StringBuilder("inconsistent "), variant.name, " private key"))
				return null
			}
			// Reached when the nested value parsed to something that is neither an octet string
			// nor a sequence.
			Logger10.error(StringConcat.concat(StringBuilder("invalid "), variant.name, " private key"))
			return null
		}
		if (algOid.matches(PkcsOids.hssLmsHashSig)) {
			var keyOctets: Asn1Octets = keyData.privateKey() as DerOctets
			val raw = keyOctets.octets
			// A key of exactly 64 bytes is used as stored. Other lengths that start with 0x04, the
			// DER OCTET STRING tag, are unwrapped one level.
			if (raw.size != 64) {
				val inner = if (!PqcTables.isNullOrEmpty(raw) && raw[0].toInt() == 4) {
					Asn1Octets.of(raw)
				} else {
					null
				}
				if (inner != null) {
					keyOctets = Asn1Octets.of(inner)
				}
			}
			val keyBytes = keyOctets.octets
			val publicKeyBits = keyData.publicKey
			if (publicKeyBits != null) {
				// The first four bytes of the key are dropped before parsing, on both the path
				// with a public key and the path without one.
				val privateBytes = ArrayUtils3.copyRange(keyBytes, 4, keyBytes.size)
				val publicBytes = publicKeyBits.bytes()
				val hssKey = HssPrivateKey.of(privateBytes)
				val hssPublicKey = HssPublicKey.of(publicBytes)
				// The key list and the tree cache are each read under their own object's lock.
				val keys = synchronized(hssKey) {
					hssKey.keys
				}
				val lmsKey = keys.get(0) as LmsPrivateKey
				val cachedRoot = synchronized(lmsKey.cache) {
					lmsKey.cache.get(LmsPrivateKey.TREE_CACHE_KEY) as ByteArray?
				}
				// When a tree root is cached, it must equal the public key's root, and a mismatch
				// is raised as a state error. With no cached root, the key is returned unchecked.
				if (cachedRoot != null && !Arrays.equals(cachedRoot, ArrayUtils3.cloneBytes(hssPublicKey.publicKey.root))) {
					StateErrors.raise("HSS private key tree cache does not match the public key")
					return null
				}
				return hssKey
			}
			return HssPrivateKey.of(ArrayUtils3.copyRange(keyBytes, 4, keyBytes.size))
		}
		if (algOid.matches(DelegatedOids.first) || algOid.matches(DelegatedOids.second) ||
			algOid.matches(DelegatedOidsMore.first) || algOid.matches(DelegatedOidsMore.second) ||
			algOid.matches(DelegatedOidsLast.first) || algOid.matches(DelegatedOidsLast.second)
		) {
			// These OIDs go to ExtraKeyParsers, and a null result from it is reported as an
			// unrecognised algorithm.
			val delegated = ExtraKeyParsers.parse(keyData)
			if (delegated != null) {
				return delegated
			}
			ErrorHandler3.report("algorithm identifier in private key not recognised")
			return null
		}
		if (algOid.matches(HashSigOids.first) || algOid.matches(HashSigOids.second) ||
			algOid.matches(HashSigOids.third) || algOid.matches(HashSigOids.fourth) ||
			algOid.matches(HashSigOids.fifth) || algOid.matches(HashSigOids.sixth) ||
			algOid.matches(HashSigOids.seventh) || algOid.matches(HashSigOids.eighth)
		) {
			val raw = Asn1Octets.of(keyData.parsePrivateKey()).octets
			// The parameters come from PqcTables.hashSigParams, keyed by the exact OID that
			// matched.
			val params = PqcTables.hashSigParams.get(algOid) as HashSigParams
			return HashSigPrivateKey(params, raw)
		}
		if (algOid.matches(KemOids.first) || algOid.matches(KemOids.second) || algOid.matches(KemOids.third)) {
			val keyOctets = keyData.privateKey() as DerOctets
			var key: Asn1Object = keyOctets
			val raw = keyOctets.octets
			// A 64-byte value is the bare seed; anything else may be a nested encoding
			if (raw.size != 64) {
				val parsed = PqcTables.tryParse(raw)
				if (parsed is Asn1Octets) {
					key = Asn1Octets.of(parsed)
				} else if (parsed is Asn1Sequence) {
					key = Asn1Sequence.of(parsed)
				}
			}
			val variant = PqcTables.kemVariants.get(algOid) as KemVariant
			val publicKeyBits = keyData.publicKey
			// The public key is first tried as a sequence of two octet strings, then as a single
			// octet string. If parsing throws, the bit string's raw bytes are used as they are.
			val publicKey = if (publicKeyBits != null) {
				try {
					val parsed = Asn1Object.fromBytes(publicKeyBits.bytes())
					if (parsed is Asn1Sequence) {
						val sequence = Asn1Sequence.of(parsed)
						KemPublicKey(
							variant,
							Asn1Octets.of(sequence.objectAt(0)).octets,
							Asn1Octets.of(sequence.objectAt(1)).octets
						)
					} else {
						val encoded = Asn1Octets.of(parsed).octets
						KemPublicKey(variant, encoded)
					}
				} catch (e: Exception) {
					KemPublicKey(variant, publicKeyBits.bytes())
				}
			} else {
				null
			}
			if (key is Asn1Octets) {
				return KemPrivateKey(variant, key.octets, publicKey)
			}
			// Applies the same seed and expanded-key consistency check as the signature keys
			// above.
			if (key is Asn1Sequence) {
				val seed = Asn1Octets.of(key.objectAt(0)).octets
				val expanded = Asn1Octets.of(key.objectAt(1)).octets
				val privateKey = KemPrivateKey(variant, seed, publicKey)
				if (ArrayUtils3.areEqual(privateKey.encoded, expanded)) {
					return privateKey
				}
				Logger10.error(StringConcat.concat(StringBuilder("inconsistent "), variant.name, " private key"))
				return null
			}
			Logger10.error(StringConcat.concat(StringBuilder("invalid "), variant.name, " private key"))
			return null
		}
		val randomSources = PqcTables.randomSources
		if (randomSources.containsKey(algOid)) {
			val paramSet = randomSources.get(algOid) as RandomSource
			val privateKey = keyData.privateKey()
			// The expected raw length is four times the security parameter; for example, a
			// parameter of 32 means 128 bytes. Other lengths that start with the OCTET STRING tag
			// are unwrapped one level.
			val expectedSize = paramSet.params.securityParameter() * 4
			var keyOctets: Asn1Octets = privateKey as DerOctets
			val raw = keyOctets.octets
			if (raw.size != expectedSize) {
				var inner: Asn1Octets? = null
				if (!PqcTables.isNullOrEmpty(raw) && raw[0].toInt() == 4) {
					inner = Asn1Octets.of(raw)
				}
				if (inner != null) {
					keyOctets = Asn1Octets.of(inner)
				}
			}
			return RandomSourcePrivateKey(paramSet, keyOctets.octets)
		}
		// Matches any OID under branchRoot, not just exact ones, and looks its parameters up by
		// that OID.
		if (algOid.isBranchOf(HashSigOids.branchRoot)) {
			val raw = Asn1Octets.of(keyData.parsePrivateKey()).octets
			val params = PqcTables.branchParams.get(algOid) as BranchSchemeParams
			return BranchSchemePrivateKey(params, raw)
		}
		// Anything not matched so far that isn't one of the three GOST OIDs is reported as
		// unrecognised.
		if (!algOid.matches(GostOids.gost2001) && !algOid.matches(GostOids2012.gost512) &&
			!algOid.matches(GostOids2012.gost256)
		) {
			ErrorHandler3.report("algorithm identifier in private key not recognised")
			return null
		}

		val encodedParams = algId.parameters
		val gostParams = GostKeyParams.of(encodedParams)
		val primitive = encodedParams.toPrimitive()
		var domainParams: GostDomainParams? = null
		val privateValue: BigInteger
		// A parameter sequence of two or three elements names the curve through its public key
		// parameter set; other encodings are read as EC parameters.
		if (primitive is Asn1Sequence && (Asn1Sequence.of(primitive).size() == 2 || Asn1Sequence.of(primitive).size() == 3)) {
			val curve = GostCurves.byOid(gostParams.publicKeyParamSet)
			domainParams = GostDomainParams(
				NamedEcDomainParams(gostParams.publicKeyParamSet, curve),
				gostParams.publicKeyParamSet,
				gostParams.digestParamSet,
				gostParams.encryptionParamSet
			)
			val length = keyData.encodedKey.octets.size
			// A key of 32 or 64 bytes is reversed and read as a positive big-endian integer. Other
			// lengths are parsed as either an ASN.1 integer or an octet string.
			if (length != 32 && length != 64) {
				val parsed = keyData.parsePrivateKey()
				if (parsed is IntegerValue2) {
					privateValue = IntegerValue2.of(parsed).value()
				} else {
					// The raw key is stored little-endian
					val reversed = ArrayUtils3.reversed(Asn1Octets.of(parsed).octets)
					privateValue = BigInteger(1, reversed)
				}
			} else {
				privateValue = BigInteger(1, ArrayUtils3.reversed(keyData.privateKey().octets))
			}
		} else {
			// An ASN.1 NULL curve leaves domainParams null.
			val curveParams = EcParametersChoice.of(algId.parameters).parameters
			if (curveParams is ObjectIdentifier) {
				val curveOid = ObjectIdentifier.of(curveParams)
				val curve = NamedCurves.byOid(curveOid)
				domainParams = GostDomainParams(
					NamedEcDomainParams(curveOid, curve),
					gostParams.publicKeyParamSet,
					gostParams.digestParamSet,
					gostParams.encryptionParamSet
				)
			} else if (curveParams !is Asn1Null) {
				val curve = DhParams.of(curveParams)
				domainParams = GostDomainParams(
					NamedEcDomainParams(algOid, curve),
					gostParams.publicKeyParamSet,
					gostParams.digestParamSet,
					gostParams.encryptionParamSet
				)
			}
			val parsed = keyData.parsePrivateKey()
			privateValue = if (parsed is IntegerValue2) {
				IntegerValue2.of(parsed).positiveValue()
			} else {
				EcPrivateKeySequence.of(parsed).key()
			}
		}
		// The domain parameters are wrapped once more with the same three parameter sets.
		return EcPrivateKey(
			privateValue,
			GostDomainParams(
				domainParams,
				gostParams.publicKeyParamSet,
				gostParams.digestParamSet,
				gostParams.encryptionParamSet
			)
		)
	}

	/**
	 * Returns the first index in [start, limit) whose character is a date character when
	 * [invert] is true, or a delimiter when it is false; [limit] if there is none.
	 */
	@JvmStatic
	fun findDelimiterOffset(start: Int, limit: Int, input: String, invert: Boolean): Int {
		var i = start
		while (i < limit) {
			val c = input[i]
			val isDateCharacter = c < ' ' && c != '\t' || c >= '\u007f' ||
				c in '0'..'9' ||
				c in 'a'..'z' ||
				c in 'A'..'Z' ||
				c == ':'
			// With invert false the loop stops at the first date character, and with invert true
			// at the first delimiter. Date characters are control characters other than tab,
			// anything from DEL up, ASCII letters and digits, and the colon.
			if (isDateCharacter == !invert) {
				return i
			}
			i++
		}
		return limit
	}

	/**
	 * Builds a derivation path from the chain's class, with only the account index changing. The
	 * Bitcoin class uses 84' and ends at the account level, and TON puts the account fifth. Any
	 * other chain gets the last path; for example, account 2 gives m/44'/60'/2'/0/0.
	 */
	@JvmStatic
	fun derivationPathFor(account: Int, chain: Chain): DerivationPath {
		if (chain is TonMainnet) {
			return MemberFilesUtil.derivationPath("m/44'/607'/0'/0'/" + account + "'/0'")
		}
		if (chain is TronChainConfig) {
			return MemberFilesUtil.derivationPath("m/44'/195'/" + account + "'/0/0")
		}
		if (chain is BitcoinCoinId) {
			return MemberFilesUtil.derivationPath("m/84'/0'/" + account + "'")
		}
		if (chain is SolanaTokenGroup) {
			return MemberFilesUtil.derivationPath("m/44'/501'/" + account + "'/0'")
		}
		return MemberFilesUtil.derivationPath("m/44'/60'/" + account + "'/0/0")
	}

	/**
	 * Checks run in order. Null or Any gives a new DynamicKeyAdapter, String gives the shared
	 * stringAdapter, and primitives and Number subclasses get a TypedKeyAdapter with 5, the same
	 * value UUID gets. Other reference types are matched as Class, a Date subclass, a Calendar
	 * subclass or UUID. Anything else gets defaultAdapter when useDefault is true, and null
	 * otherwise.
	 */
	@JvmStatic
	fun keySerializerFor(type: Class<*>?, useDefault: Boolean): KeyAdapter? {
		if (type == null || type == Any::class.java) {
			return DynamicKeyAdapter()
		}
		if (type == String::class.java) {
			return stringAdapter
		}
		if (!type.isPrimitive && !Number::class.java.isAssignableFrom(type)) {
			if (type == Class::class.java) {
				return TypedKeyAdapter(type, 3)
			}
			if (Date::class.java.isAssignableFrom(type)) {
				return TypedKeyAdapter(type, 1)
			}
			if (Calendar::class.java.isAssignableFrom(type)) {
				return TypedKeyAdapter(type, 2)
			}
			if (type == UUID::class.java) {
				return TypedKeyAdapter(type, 5)
			}
			return if (useDefault) {
				defaultAdapter
			} else {
				null
			}
		}
		return TypedKeyAdapter(type, 5)
	}

	/**
	 * Parses a date made of time, day of month, month and year tokens in the first [limit]
	 * characters of [input]; returns the time in milliseconds, or 0 when a part is missing or out of range.
	 */
	@JvmStatic
	fun parseDate(limit: Int, input: String): Long {
		// pos starts at the first date character, and each token runs up to the next delimiter.
		var pos = findDelimiterOffset(0, limit, input, false)
		val matcher = DatePatterns.timePattern.matcher(input)
		var year = -1
		var hour = -1
		var dayOfMonth = -1
		var month = -1
		var minute = -1
		var second = -1
		while (pos < limit) {
			val end = findDelimiterOffset(pos + 1, limit, input, true)
			matcher.region(pos, end)
			// Each field takes the first token that matches its pattern, and later tokens that
			// would match are ignored. A token is tried against time, day, month and year in that
			// order, skipping fields already filled.
			if (hour == -1 && matcher.usePattern(DatePatterns.timePattern).matches()) {
				hour = matcher.group(1).toInt()
				minute = matcher.group(2).toInt()
				second = matcher.group(3).toInt()
			} else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.dayOfMonthPattern).matches()) {
				dayOfMonth = matcher.group(1).toInt()
			} else if (month == -1 && matcher.usePattern(DatePatterns.monthPattern).matches()) {
				val monthPattern = DatePatterns.monthPattern
				val monthString = SharedHelpers.lowercase(Locale.US, matcher.group(1), Locale.US)
				// Each month takes four characters in the pattern
				month = monthPattern.pattern().indexOf(monthString) / 4
			} else if (year == -1 && matcher.usePattern(DatePatterns.yearPattern).matches()) {
				year = matcher.group(1).toInt()
			}
			// Moves past the delimiter at end to the start of the next token.
			pos = findDelimiterOffset(end + 1, limit, input, false)
		}
		// Two-digit years are expanded: 70–99 become 1970–1999 and 0–69 become 2000–2069, so 21
		// becomes 2021.
		if (year in 70..99) {
			year += 1900
		}
		if (year in 0..69) {
			year += 2000
		}
		// A missing or out-of-range field logs the same message and returns 0. The checks run in
		// the order year, month, day, hour, minute, second.
		if (year >= 1601) {
			if (month != -1) {
				if (dayOfMonth in 1..31) {
					if (hour in 0..23) {
						if (minute in 0..59) {
							if (second in 0..59) {
								val gregorianCalendar = GregorianCalendar(TimeZones.utc)
								// Non-lenient, so an impossible date such as day 31 of a 30-day
								// month is not rolled into the next month.
								gregorianCalendar.isLenient = false
								gregorianCalendar.set(Calendar.YEAR, year)
								// Calendar months count from zero, so the parsed month is shifted
								// down by one.
								gregorianCalendar.set(Calendar.MONTH, month - 1)
								gregorianCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
								gregorianCalendar.set(Calendar.HOUR_OF_DAY, hour)
								gregorianCalendar.set(Calendar.MINUTE, minute)
								gregorianCalendar.set(Calendar.SECOND, second)
								gregorianCalendar.set(Calendar.MILLISECOND, 0)
								return gregorianCalendar.timeInMillis
							}
							Logger10.error("Failed requirement.")
							return 0L
						}
						Logger10.error("Failed requirement.")
						return 0L
					}
					Logger10.error("Failed requirement.")
					return 0L
				}
				Logger10.error("Failed requirement.")
				return 0L
			}
			Logger10.error("Failed requirement.")
			return 0L
		}
		Logger10.error("Failed requirement.")
		return 0L
	}
}
