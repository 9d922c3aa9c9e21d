/*
 * Renders one of two composable bodies, picked by mode, which depends on the constructor used:
 * host-first gives 0 and items-first gives 1. Mode 0 draws a header bar whose close action wraps
 * host, then a card whose content lambda gets all the stored fields. Mode 1 emits a column node
 * that lists the items in sorted order. Each row is built from a QuoteItem with its divider,
 * selection, color, balance trailer and click action. Both bodies skip when the change flags allow
 * it. They cache lambdas and the sorted list in remembered slots and rebuild them only when their
 * inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.peldevex.icu.Coins

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
class AssetListContent : TriArgFunction {
    val mode: Byte
    val items: List<Any?>
    val coins: Coins
    val host: SheetController
    val onSelect: Function2<*, *, *>
    val selectedId: StateHolder
    val currency: String

    constructor(
        host: SheetController,
        items: List<Any?>,
        coins: Coins,
        onSelect: Function2<*, *, *>,
        selectedId: StateHolder,
        currency: String,
    ) {
        mode = 0
        this.host = host
        this.items = items
        this.coins = coins
        this.onSelect = onSelect
        this.selectedId = selectedId
        this.currency = currency
    }

    constructor(
        items: List<Any?>,
        coins: Coins,
        host: SheetController,
        onSelect: Function2<*, *, *>,
        selectedId: StateHolder,
        currency: String,
    ) {
        mode = 1
        this.items = items
        this.coins = coins
        this.host = host
        this.onSelect = onSelect
        this.selectedId = selectedId
        this.currency = currency
    }

    /**
     * arg0 is ignored; arg1 must be the Composer and arg2 the Int change flags, or the casts
     * throw.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val empty = Composer.Empty
        when (mode.toInt()) {
            0 -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                // changed is false only when the 0x11 bits equal 16: flags 16 gives false, while
                // 0, 1 or 17 give true. shouldExecute then decides whether to run or skip.
                val changed = (flags and 0x11) != 16
                if (composer.shouldExecute(changed, flags and 1)) {
                    // Header with a close action, followed by the list card.
                    val title = ResourceStrings.text(composer, 2131953240)
                    val icon: Int? = 2131231096
                    val host = this.host
                    val hostChanged = composer.changedInstance(host)
                    // Composer.Empty marks a slot with nothing stored yet. The close action is
                    // therefore built on first composition and again whenever host is a different
                    // instance.
                    var onClick = composer.rememberedValue()
                    if (hostChanged || onClick === empty) {
                        onClick = ControllerAction(host, 3.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    HeaderBar.render(
                        title, null, null, icon, onClick as Function0<*>, null, null, null, 0f, null, 0L, 0L, 0L, null,
                        composer, 0, 0, 16358
                    )
                    // The card content gets the same items, coins, host, onSelect, selectedId and
                    // currency, so the list inside it sees what this object holds.
                    CardContainer.render(
                        null, null, 0L,
                        LambdaHolders.create(
                            -1388596396,
                            ContentLambda(items, coins, host, onSelect, selectedId, currency, 15.toByte()),
                            composer
                        ),
                        composer, 3072, 7
                    )
                } else {
                    // Skipping leaves the previously emitted header and card in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = arg1 as Composer
                val flags = arg2 as Int
                val changed = (flags and 0x11) != 16
                if (composer.shouldExecute(changed, flags and 1)) {
                    // Inline column layout node.
                    val measurePolicy = ColumnPolicies.measurePolicy(
                        VerticalArrangements.top, LayoutKeys.startAlignment, composer, 0
                    )
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val modifier = Modifiers.materialize(composer, Modifier)
                    // The node is created only while inserting and reused otherwise; this start
                    // must be closed by the endNode after the loop.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, LayoutKeys.measurePolicySetter)
                    NodeUpdater.set(composer, locals, LayoutKeys.localsSetter)
                    NodeUpdater.set(composer, keyHash, LayoutKeys.keyHashSetter)
                    NodeUpdater.flush(composer)
                    NodeUpdater.set(composer, modifier, LayoutKeys.modifierSetter)
                    val items = this.items
                    val itemsChanged = composer.changed(items)
                    var sorted = composer.rememberedValue()
                    // Sorting reruns only when items changes or nothing is cached yet, not on
                    // every recomposition.
                    if (itemsChanged || sorted === empty) {
                        sorted = items.sortedWith(ItemComparator(27.toByte()))
                        composer.updateRememberedValue(sorted)
                    }
                    val sortedItems = sorted as List<*>
                    // This replace group wraps the whole row loop and is closed after it, before
                    // endNode.
                    composer.startReplaceGroup(128775470)
                    sortedItems.forEachIndexed { index, element ->
                        var subtitle: String? = null
                        val quoteItem = element as QuoteItem
                        // Rows after the first get a divider above them, so three items give two
                        // dividers. The first row opens an empty group under a different key, so
                        // every row has a group in the same place.
                        if (index > 0) {
                            composer.startReplaceGroup(-1235654229)
                            ListDivider.render(null, composer, 1)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1235576388)
                            composer.endReplaceGroup()
                        }
                        val status = quoteItem.status
                        val asset = quoteItem.asset
                        val hasStatus = status != null
                        // A row counts as selected only if it has a status and its asset id equals
                        // the current selectedId value; rows without a status are never selected.
                        val selected = hasStatus && asset.id == selectedId.getValue() as String?
                        val balance: BalanceValue? = if (hasStatus) {
                            null
                        } else {
                            BalanceFormatter.format(asset, coins)
                        }
                        val name = asset.name
                        val badge = quoteItem.badge
                        if (badge != null) {
                            subtitle = badge.text
                        }
                        val titleColor: Long
                        // Rows with a status use the primary text color, and the rest use the
                        // secondary one.
                        if (hasStatus) {
                            composer.startReplaceGroup(-1235070220)
                            titleColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1234961131)
                            titleColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary
                            composer.endReplaceGroup()
                        }
                        val trailing: LambdaHolder?
                        if (balance == null) {
                            composer.startReplaceGroup(-1233202409)
                            composer.endReplaceGroup()
                            trailing = null
                        } else {
                            val currency = this.currency
                            if (balance is FiatBalance) {
                                composer.startReplaceGroup(-1234714867)
                                trailing = LambdaHolders.create(
                                    -15363671, BalanceContent(balance, currency, 0.toByte()), composer
                                )
                                composer.endReplaceGroup()
                            } else {
                                if (balance !is TokenBalance) {
                                    throw GroupErrors.noBranch(composer, 930000261, false)
                                }
                                composer.startReplaceGroup(-1233938131)
                                trailing = LambdaHolders.create(
                                    804450258, BalanceContent(balance, currency, 1.toByte()), composer
                                )
                                composer.endReplaceGroup()
                            }
                        }
                        val host = this.host
                        // The non-short-circuit or makes every changed call run on each pass, so
                        // each input gets compared. The click action is rebuilt if host, balance,
                        // onSelect or quoteItem differs.
                        val instancesChanged = composer.changedInstance(host) or composer.changedInstance(balance)
                        val onSelect = this.onSelect
                        val inputsChanged = instancesChanged or composer.changed(onSelect) or composer.changed(quoteItem)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === empty) {
                            val action = SelectAction(host, balance, onSelect, quoteItem, 24.toByte())
                            composer.updateRememberedValue(action)
                            onClick = action
                        }
                        // The subtitle is the badge text, or null when the row has no badge.
                        ListCell.render(
                            name, null, subtitle, titleColor, selected, onClick as Function1<*, *>, 0, false,
                            LambdaHolders.create(1349837572, IconContent(quoteItem, 29.toByte()), composer), trailing,
                            LambdaHolders.create(366242347, LabelContent(quoteItem, 27.toByte()), composer),
                            76f, composer, 100663296, 194
                        )
                    }
                    composer.endReplaceGroup()
                    // endNode closes the column node started before the loop.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
