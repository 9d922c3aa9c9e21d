/*
 * Builds the title and detail rows for a pending-transaction screen from a view model's flows. It
 * also renders a label card, merges member scopes, estimates a liquidation price, and converts
 * account groups to and from JSON. composeSettingsList reads the account-detail and cached-call
 * flows and turns receiver, origin, network and amount into RequestConfig2 rows, which it passes
 * to TransactionScreen along with the caller's callbacks. Both composables follow the Compose
 * group protocol: each start call must be matched by an end call on every path, and remembered
 * slots must be read in the same order on every run. parseAccountGroups and toJsonObject use the
 * same field names.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.util.ArrayList
import java.util.Objects
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.flow.StateFlow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import com.ionspin.kotlin.bignum.integer.BigInteger
object AccountSettingsUtils {
    /**
     * A single shared instance, created once when the object is first used.
     */
    val DEFAULT_PADDING: AmountFactory2 = AmountFactory2(26.toByte())

    /**
     * Collects two state flows and builds a list of rows: receiver, app origin, network and
     * amount. Each row is added only when its data exists. The rows and callbacks then go to
     * TransactionScreen. i is the Compose changed bitmask for the seven parameters, three bits per
     * parameter, starting at bit 1. Bit 0 forces execution.
     */
    fun composeSettingsList(
        viewModel: KoinViewModelG,
        onBack: () -> Unit,
        onOpen: (() -> Unit)?,
        onClose: () -> Unit,
        onSelect: (Any?) -> Unit,
        onToggle: (Any?, Any?) -> Unit,
        onRefresh: (() -> Unit)?,
        composer: Composer,
        i: Int,
    ) {
        val composerImpl = composer as Composer
        // Opens the restart group that endRestartGroup closes at the end of the function. Every
        // path between the two calls must leave the group nesting balanced.
        composerImpl.startRestartGroup(-142042566)
        // Fills each parameter's slot only if the caller left it at zero (uncertain). It sets the
        // higher bit (4, 32, 128 and so on) when the value changed and the lower bit when it did
        // not. For example, an unchanged viewModel with i = 0 gives i2 = 2.
        val i2 = when {
            i and 6 == 0 -> i or if (composerImpl.changed(viewModel)) 4 else 2
            else -> i
        }
        val i3 = when {
            i2 and 48 == 0 -> i2 or if (composerImpl.changedInstance(onBack)) 32 else 16
            else -> i2
        }
        val i4 = when {
            i3 and 384 == 0 -> i3 or if (composerImpl.changedInstance(onOpen)) 256 else 128
            else -> i3
        }
        val i5 = when {
            i4 and 3072 == 0 -> i4 or if (composerImpl.changedInstance(onClose)) 2048 else 1024
            else -> i4
        }
        val i6 = when {
            i5 and 24576 == 0 -> i5 or if (composerImpl.changedInstance(onSelect)) 16384 else 8192
            else -> i5
        }
        val i7 = when {
            i6 and 196608 == 0 -> i6 or if (composerImpl.changedInstance(onToggle)) 131072 else 65536
            else -> i6
        }
        val i8 = when {
            i7 and 1572864 == 0 -> i7 or if (composerImpl.changedInstance(onRefresh)) 1048576 else 524288
            else -> i7
        }
        // The body is skipped only when the masked bits equal 599186. That happens when each of
        // the seven slots carries only its "unchanged" bit and bit 0 is clear. Any changed
        // argument or a forced run takes the first branch.
        if (composerImpl.shouldExecute((i8 and 599187) != 599186, i8 and 1)) {
            val flow: StateFlow<*> = viewModel.accountDetailsFlow
            val dappTransaction = viewModel.dappTransaction
            val detailState = FlowStates.collectAsState(flow, composerImpl)
            val cachedState = FlowStates.collectAsState(viewModel.cachedState, composerImpl)
            val keyConverterUtils: KeyConverter = EventJson.keyConverter(composerImpl)
            var convertedText: String? = null
            val stringResource: String
            // Batch requests use a fixed string. Otherwise the title is formatted with the asset
            // symbol, which is an empty string until account details arrive, and trimmed
            // afterwards.
            if (viewModel.isBatch) {
                stringResource = LocaleUtils.groupString(composerImpl, 936063812, 2131951813, composerImpl, false)
            } else {
                composerImpl.startReplaceGroup(936068192)
                val account = detailState.value as AccountWithDetails?
                val symbol: String = account?.asset?.symbol ?: ""
                stringResource = StringResources.formatString(2131952195, arrayOf<Any?>(symbol), composerImpl).trim()
                composerImpl.endReplaceGroup()
            }
            // Wraps all row building. It is closed at the end of the list building, just before
            // the remember call for the view model action.
            composerImpl.startReplaceGroup(936071071)
            val settingsItems = mutableListOf<RequestConfig2>()
            val value = cachedState.value as PendingCall?

            val receiver: String? = when {
                value != null -> when (value) {
                    is TransferCall -> value.to.address
                    is ContractCall2 -> value.contract.address
                    else -> null
                }
                else -> null
            }

            if (receiver == null) {
                // The empty group with its own key keeps both branches structurally matched.
                // Remembered slots then stay aligned when the receiver appears or disappears
                // between recompositions.
                composerImpl.startReplaceGroup(74545454)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(74545455)
                val s2: String = StringResources.string(composerImpl, 2131953304)
                val abbreviateHex: String = UiUtils.abbreviateHex(receiver)
                // The non-short-circuit or makes both changed calls run every time. Each call
                // reads its own slot, so skipping one would shift every slot after it.
                val z: Boolean = composerImpl.changedInstance(keyConverterUtils) or composerImpl.changed(receiver)
                var o: Any? = composerImpl.rememberedValue()
                if (z || o == Composer.Empty) {
                    o = KeyConverterAction(keyConverterUtils, receiver, 1)
                    composerImpl.updateRememberedValue(o)
                }
                val function6 = o as () -> Unit
                settingsItems.add(RequestConfig2(s2, abbreviateHex, null, null, function6, null, 76))
                composerImpl.endReplaceGroup()
            }
            val origin = dappTransaction.origin
            // A blank origin produces no App row. Otherwise the row's colour depends on
            // originStatus.
            if (origin.isBlank()) {
                composerImpl.startReplaceGroup(75701197)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(75009277)
                val z2: Boolean = composerImpl.changedInstance(keyConverterUtils) or composerImpl.changed(origin)
                var o2: Any? = composerImpl.rememberedValue()
                if (z2 || o2 == Composer.Empty) {
                    o2 = KeyConverterAction(keyConverterUtils, origin, 2)
                    composerImpl.updateRememberedValue(o2)
                }
                val function6 = o2 as () -> Unit
                val f = dappTransaction.originStatus
                // Maps the status ordinal to a theme colour. Null and ordinals 2 and 3 give
                // primary, 0 and 1 give tertiary. Any other ordinal throws.
                val j: Long = when (f?.ordinal) {
                    null -> {
                        composerImpl.startReplaceGroup(-1105938919)
                        val primary = (composerImpl.consume(ThemeDefaults.defaultStyle) as AppTheme).colors.primary
                        composerImpl.endReplaceGroup()
                        primary
                    }
                    0, 1 -> {
                        composerImpl.startReplaceGroup(-1105943752)
                        val tertiary = (composerImpl.consume(ThemeDefaults.defaultStyle) as AppTheme).colors.tertiary
                        composerImpl.endReplaceGroup()
                        tertiary
                    }
                    2, 3 -> {
                        composerImpl.startReplaceGroup(-1105938919)
                        val primary = (composerImpl.consume(ThemeDefaults.defaultStyle) as AppTheme).colors.primary
                        composerImpl.endReplaceGroup()
                        primary
                    }
                    else -> throw ComposeErrors.noWhenBranch(composerImpl, -1105948259, false)
                }
                settingsItems.add(RequestConfig2("App", origin, null, null, function6, Color2(j), 140))
                composerImpl.endReplaceGroup()
            }
            val value2 = detailState.value as AccountWithDetails?

            if (value2 == null) {
                composerImpl.startReplaceGroup(75729003)
                composerImpl.endReplaceGroup()
            } else {
                // The network row shows the network name with the chain label as secondary text
                // and has no click action.
                val asset = value2.asset
                composerImpl.startReplaceGroup(75729004)
                settingsItems.add(
                    RequestConfig2(
                        StringResources.string(composerImpl, 2131952698),
                        asset.token().network().name,
                        ChainLabels.label(asset.token().chainId()),
                        null, null, null, 248
                    )
                )
                composerImpl.endReplaceGroup()
            }

            val receiver2 = cachedState.value as PendingCall?

            val amount4: BigInteger? =
                if (receiver2 != null && (receiver2 !is ContractCall2 || receiver2.amount != BigInteger.ZERO)) {
                    receiver2.displayAmount()
                } else {
                    null
                }

            val value3 = detailState.value as AccountWithDetails?

            if (amount4 != null && value3 != null) {
                composerImpl.startReplaceGroup(76167592)
                // Keyed only on the key converter, so the same callback instance survives amount
                // changes.
                val z3: Boolean = composerImpl.changedInstance(keyConverterUtils)
                var o3: Any? = composerImpl.rememberedValue()
                if (z3 || o3 == Composer.Empty) {
                    o3 = ComposeLambda13Like(keyConverterUtils, 0)
                    composerImpl.updateRememberedValue(o3)
                }
                val function7 = o3 as (Any?) -> Unit

                val asset = value3.asset
                val d = value3.rate
                val token = asset.token()
                // Scales the raw integer amount by the token before formatting. Both the formatted
                // text and the fiat conversion are cached against this scaled value.
                val scaled = AmountScaling.scaled(token, amount4)

                val z4: Boolean = composerImpl.changed(scaled)
                var o4: Any? = composerImpl.rememberedValue()

                if (z4 || o4 == Composer.Empty) {
                    o4 = NumberFormatting.formatWithDefaults(scaled, token, 28)
                    composerImpl.updateRememberedValue(o4)
                }
                val formatted: String = o4 as String

                val z5: Boolean = composerImpl.changed(scaled) or composerImpl.changed(d)
                var o5: Any? = composerImpl.rememberedValue()

                // Recomputed when the amount or the rate changes. With no rate, convertedText
                // stays null and null is cached, so the row shows no converted value.
                if (z5 || o5 == Composer.Empty) {
                    if (d != null) {
                        convertedText = NumberFormatting.formatCurrency(scaled, d.price(), 220)
                    }
                    composerImpl.updateRememberedValue(convertedText)
                    o5 = convertedText
                }
                val convertedValue: String? = o5 as String?

                val s3: String = StringResources.string(composerImpl, 2131951671)
                // The click action is rebuilt whenever the callback or the formatted text changes,
                // so it always applies the text currently shown.
                val z6: Boolean = composerImpl.changed(function7) or composerImpl.changed(formatted)
                var o6: Any? = composerImpl.rememberedValue()
                if (z6 || o6 == Composer.Empty) {
                    o6 = ApplyToValue(function7, formatted, 1)
                    composerImpl.updateRememberedValue(o6)
                }

                val function71 = o6 as () -> Unit

                settingsItems.add(
                    RequestConfig2(s3, formatted, convertedValue, null, function71, null, 232)
                )

                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(76264653)
                composerImpl.endReplaceGroup()
            }

            // A read-only copy is taken so that later changes to the builder cannot affect the
            // list handed to the screen.
            val items: List<RequestConfig2> = settingsItems.toList()
            composerImpl.endReplaceGroup()

            // True only when the viewModel slot holds exactly 4, meaning the caller marked it
            // changed. The invoker is then rebuilt for the new view model.
            val z2: Boolean = i8 and 14 == 4
            var o2: Any? = composerImpl.rememberedValue()
            if (z2 || o2 == Composer.Empty) {
                o2 = DispatchingInvoker(viewModel, 7)
                composerImpl.updateRememberedValue(o2)
            }

            val function4 = o2 as () -> Unit

            WalletComposables.ObserveVisibility(function4, composerImpl, 0)

            // Repacks the caller's bits into TransactionScreen's parameter positions. viewModel
            // and onOpen keep their slots. onBack moves from slot 1 to slot 3 (shift 6) and
            // onClose from slot 3 to slot 4 (shift 3). onSelect, onToggle and onRefresh already
            // occupy slots 4 to 6 of the second mask, as parameters 14 to 16.
            val num1: Int = i8 and 910
            val num2: Int = i8 shl 6 and 7168
            val num3: Int = i8 shl 3 and 57344
            val num4: Int = i8 and 57344
            val num5: Int = i8 and 458752
            val num6: Int = i8 and 3670016
            val i6: Int = num1 or num2 or num3
            // 100663296 sets fixed bits in slot 8 of the second mask, which holds function01 as
            // parameter 18.
            val i7: Int = 100663296 or num4 or num5 or num6

            val function01 = composableLambda(composerImpl, -51635276, true, ComposeLambda(cachedState, 5))

            // The final 138976 has bits 5, 6, 7, 9, 10, 11, 12 and 17 set. These are exactly the
            // argument positions that receive null or false here.
            TransactionScreens.TransactionScreen(
                viewModel, stringResource,
                onOpen, onBack, onClose,
                null, null, null, items,
                null,
                false, null, null,
                dappTransaction.originStatus, onSelect, onToggle, onRefresh,
                null, function01,
                composerImpl, i6, i7, 138976
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns null when no restart scope is needed, and then nothing is
        // registered. Otherwise the scope gets a block built from every argument and the caller's
        // original i, not i8.
        val scope = composerImpl.endRestartGroup() ?: return
        scope.updateScope(RecomposeScopeBlock(viewModel, onBack, onOpen, onClose, onSelect, onToggle, onRefresh, i, 0))
    }

    /**
     * Shows a card for str. Its header and content share one remembered boolean state, and its
     * labels are recomputed only when str changes.
     */
    fun composeLabelCard(str: String, composer: Composer, i: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-187729052)
        val i2 = i or if (composerImpl.changed(str)) 4 else 2
        // Skipped only when str is marked unchanged (bit 1) and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 and 3) != 2, i2 and 1)) {
            var o: Any? = composerImpl.rememberedValue()
            // Created once per composition position with no key, so the flag keeps its value even
            // when str changes.
            if (o == Composer.Empty) {
                o = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(o)
            }
            val flagState = o as MutableState<Any?>
            // Labels are rebuilt when the str slot reads exactly 4 (changed) or on the first run.
            val z: Boolean = i2 and 14 == 4
            var o2: Any? = composerImpl.rememberedValue()
            if (z || o2 == Composer.Empty) {
                o2 = ImageRequestViewLabels.labelsOf(str)
                composerImpl.updateRememberedValue(o2)
            }
            val list = o2 as List<*>
            val receiver: Modifier = PaddingModifiers.padding(Modifier, 0.0f, 8.0f, 1)
            // The header lambda and the content lambda both capture flagState, so a change made
            // through one is seen by the other.
            val headerLambda = ModifierLambda(flagState, 3)
            StatusSection.Render(
                receiver,
                composableLambda(composerImpl, -114916319, true, headerLambda),
                composableLambda(composerImpl, -588942302, true, ThemedContentLambda2(flagState, list, str, 0)),
                null, null, null, 56.0f, null, composerImpl, 14156214, 312
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup() ?: return
        scope.updateScope(ComposeTrace(str, i, 16))
    }

    /**
     * Each element must be a KotlinTypeRef, otherwise the cast throws. Its member scope is taken
     * and invalid ones are filtered out. No scopes give the shared empty scope. Exactly one is
     * returned unwrapped. Two or more are chained under the name s and wrapped in
     * MemberScopeWrapper.
     */
    fun combineBlocks(s: String?, collection: Collection<*>): MemberScope {
        val iterable = collection as Iterable<*>
        val kotlinTypeRef = ArrayList<Any?>(((iterable as? Collection<*>)?.size ?: 10))
        for (refer in iterable) {
            kotlinTypeRef.add((refer as KotlinTypeRef).memberScope())
        }
        val scopes = TransferUtils.filterValidItems(kotlinTypeRef)
        return when {
            scopes.count == 0 -> {
                MemberScopeEmpty.INSTANCE
            }

            scopes.count != 1 -> {
                ChainedMemberScope(s, (scopes as List<MemberScope>).toTypedArray())
            }

            else -> {
                scopes[0] as MemberScope
            }
        }.let { if (scopes.count <= 1) it else MemberScopeWrapper(it) }
    }

    /**
     * Solves for the price at which equity reaches the maintenance level: collateral plus
     * unrealised PnL equals size times price times maintenanceFraction. It returns either that
     * price, or the mark price flagged true when the position is already past liquidation. Invalid
     * inputs return a reason instead of a price.
     */
    fun calculateLiquidationPrice(
        widthKind: WidthKind,
        size: Double,
        entryPrice: Double,
        markPrice: Double,
        maintenanceFraction: Double,
        collateral: Double
    ): LighterLiquidationEstimate {
        // The abs check rejects NaN and both infinities, because the comparison is false for them.
        // Each input must be finite and strictly positive.
        if (!(Math.abs(size) <= Double.MAX_VALUE) || size <= 0.0) {
            return error(TriggerType2.FlatPosition)
        }
        if (!(Math.abs(entryPrice) <= Double.MAX_VALUE) || entryPrice <= 0.0) {
            return error(TriggerType2.MissingEntry)
        }
        if (!(Math.abs(markPrice) <= Double.MAX_VALUE) || markPrice <= 0.0) {
            return error(TriggerType2.MissingMark)
        }
        if (!(Math.abs(collateral) <= Double.MAX_VALUE) || collateral <= 0.0) {
            return error(TriggerType2.MissingCollateral)
        }
        if (!(Math.abs(maintenanceFraction) <= Double.MAX_VALUE) || maintenanceFraction <= 0.0) {
            return error(TriggerType2.MissingMaintenanceFraction)
        }

        // For example, LONG with size 2, entry 100, mark 100, fraction 0.05 and collateral 50
        // gives numerator 50 + 0 − 10 = 40. The denominator is 2 × (0.05 − 1) = −1.9, so the price
        // is 100 − 21.05 ≈ 78.95.
        val sign = if (widthKind == WidthKind.LONG) 1.0 else -1.0
        val numerator = collateral + sign * size * (markPrice - entryPrice) - size * markPrice * maintenanceFraction
        // Since size and maintenanceFraction are positive, this is zero only when the fraction
        // equals sign, which means 1.0 for a LONG. For a short it is never zero. Infinity can
        // still come from overflow.
        val denominator = size * (maintenanceFraction - sign)
        if (!(Math.abs(denominator) <= Double.MAX_VALUE) || denominator == 0.0) {
            return error(TriggerType2.ZeroDenominator)
        }
        val price = markPrice + numerator / denominator
        if (!price.isFinite()) {
            return error(TriggerType2.NonFinitePrice)
        }
        // A long can produce a negative price when the numerator is large relative to size. That
        // case is reported instead of returning a price below zero.
        if (price < 0.0) {
            return error(TriggerType2.NegativePrice)
        }

        // A long estimate at or above the mark, or a short estimate at or below it, means
        // liquidation is already reached. For example, collateral 5 in the long example gives
        // numerator −5 and price ≈ 102.63, so markPrice is returned with the flag set.
        return if (widthKind == WidthKind.LONG && price >= markPrice || widthKind != WidthKind.LONG && price <= markPrice) {
            LighterLiquidationEstimate(markPrice, true, null)
        } else {
            LighterLiquidationEstimate(price, false, null)
        }
    }

    /**
     * Reads an object of groups, each an object of targets, into ShowModalEvent3 lists in the
     * order keys() yields. Null input gives an empty list. A non-object group or target, or a
     * missing name, url, type or publicKey, throws JSONException.
     */
    fun parseAccountGroups(obj: JSONObject?): List<ShowModalEvent3> {
        if (obj == null) return emptyList<ShowModalEvent3>()
        val arrayList = ArrayList<ShowModalEvent3>()
        val groupKeys = obj.keys()
        while (groupKeys.hasNext()) {
            val groupKey = groupKeys.next()
            val groupObject = obj.getJSONObject(groupKey)
            val arrayList1 = ArrayList<RequestTarget>()
            val targetKeys = groupObject.keys()
            while (targetKeys.hasNext()) {
                // The target's own key is read only to fetch its value and is not stored.
                val targetObject = groupObject.getJSONObject(targetKeys.next())
                val name = targetObject.getString("name")
                val url = targetObject.getString("url")
                val icon = JsonReads.getString(url, "icon", targetObject)
                // optBoolean gives false when the field is absent or not a boolean.
                val bl = targetObject.optBoolean("notificationsEnabled")
                val connectionsArray: JSONArray? = targetObject.optJSONArray("connections")
                val connections: List<Credential3>
                if (connectionsArray != null) {
                    val length = connectionsArray.length()
                    val parsed: MutableList<Credential3> = ArrayList<Credential3>(length)
                    for (index in 0 until length) {
                        val connectionObject = connectionsArray.getJSONObject(index)
                        val type = connectionObject.getString("type")
                        // sessionKeyPair is optional. When it is present, publicKey is required.
                        val keyPairObject = connectionObject.optJSONObject("sessionKeyPair")
                        val keyPair: RNTCKeyPair?
                        if (keyPairObject != null) {
                            val publicKey = keyPairObject.getString("publicKey")
                            val secretKey = JsonReads.getString(publicKey, "secretKey", keyPairObject)
                            keyPair = RNTCKeyPair(publicKey, secretKey)
                        } else {
                            keyPair = null
                        }
                        val rawSessionId: String = connectionObject.optString("clientSessionId")
                        // optString returns an empty string for a missing field, so missing, empty
                        // and whitespace-only IDs all become null.
                        val clientSessionId: String? = if (rawSessionId.isBlank()) null else rawSessionId
                        parsed.add(Credential3(type, keyPair, clientSessionId))
                    }
                    connections = parsed
                } else {
                    connections = emptyList<Credential3>()
                }
                arrayList1.add(
                    RequestTarget(
                        name,
                        url,
                        icon,
                        bl,
                        connections
                    )
                )
            }
            arrayList.add(
                ShowModalEvent3(
                    Objects.requireNonNull(groupKey),
                    arrayList1
                )
            )
        }
        return arrayList
    }

    /**
     * Writes the same layout parseAccountGroups reads. Targets are keyed by target.key.value
     * rather than by any key they were parsed from. Because put replaces existing entries, a later
     * group or target with a duplicate key overwrites the earlier one.
     */
    fun toJsonObject(list: List<*>): JSONObject {
        val jsONObject = JSONObject()
        // An unchecked cast: an element of another type throws ClassCastException when the loop
        // reaches it.
        for (group in list as List<ShowModalEvent3>) {
            val jSONObject2 = JSONObject()
            for (target in group.targets) {
                val key = target.key.value as String
                val jSONObject3 = JSONObject()
                jSONObject3.put("name", target.name)
                jSONObject3.put("url", target.url)
                jSONObject3.put("icon", target.icon)
                jSONObject3.put("notificationsEnabled", target.notificationsEnabled)
                val jSONArray = JSONArray()
                val connections = target.connections
                val connectionIterator = connections.iterator()
                while (connectionIterator.hasNext()) {
                    val it = connectionIterator.next()
                    val jSONObject4 = JSONObject()
                    jSONObject4.put("type", it.type)
                    // An empty replyItems array is written for every connection. The parser does
                    // not read this field.
                    jSONObject4.put("replyItems", JSONArray())
                    val sessionKeyPair = it.sessionKeyPair
                    // A null key pair or session ID is omitted rather than written. When parsed
                    // back, each absent field becomes null again.
                    if (sessionKeyPair != null) {
                        val jSONObject5 = JSONObject()
                        jSONObject5.put("publicKey", sessionKeyPair.publicKey)
                        jSONObject5.put("secretKey", sessionKeyPair.secretKey)
                        jSONObject4.put("sessionKeyPair", jSONObject5)
                    }
                    val clientSessionId = it.clientSessionId
                    if (clientSessionId != null) {
                        jSONObject4.put("clientSessionId", clientSessionId)
                    }
                    jSONArray.put(jSONObject4)
                }
                jSONObject3.put("connections", jSONArray)
                jSONObject2.put(key, jSONObject3)
            }
            jsONObject.put(group.key, jSONObject2)
        }
        return jsONObject
    }

    /**
     * Builds a failed estimate with no price, the flag false, and reason as the cause.
     */
    fun error(reason: TriggerType2): LighterLiquidationEstimate {
        return LighterLiquidationEstimate(null, false, reason)
    }

    /**
     * Rethrows a's value when result is a tzm. Any other value, null included, returns without
     * effect.
     */
    fun throwIfFailed(result: Any?) {
        if (result is tzm) {
            throw result.a
        }
    }

}
