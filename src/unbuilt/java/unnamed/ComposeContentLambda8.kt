/*
 * Packs fourteen bodies into one two-argument function: invoke switches on the kind byte, casts
 * payload to the type that branch expects, and lets flag steer a choice inside it. Most branches
 * treat p1 as the Composer. Delegating branches pass payload and flag to another composable with a
 * fixed changed mask. The others emit groups and layout nodes themselves: they check the changed
 * Int in p2 and skip to the group end when nothing needs recomposing. Kind 5 is the exception: it
 * combines a CoroutineContext with an Element and returns that result, while every other branch
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import kotlinx.coroutines.CoroutineContextKt
import kotlin.coroutines.CoroutineContext

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
class ComposeContentLambda8 : Function2<Any?, Any?, Any?>
{
    /**
     * Selects the branch of invoke: each value from 0 through 12 has its own body, and any other
     * value reaches the else branch, which expects a List payload.
     */
    val kind: Byte
    /**
     * Typed per kind and cast in invoke, so a payload of the wrong type for its kind fails there
     * with a ClassCastException; kind 12 alone tolerates null because it casts to Float?.
     */
    val payload: Any?
    val flag: Boolean

    /**
     * Fixes kind at 0, so the payload is the Modifier that branch 0 casts to; any nonzero flag Int
     * becomes true, and changedFlags is not stored.
     */
    constructor(changedFlags: Int, flag: Int, modifier: Modifier) {
        kind = 0
        payload = modifier
        this.flag = flag != 0
    }

    constructor(payload: Any?, flag: Boolean, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    /**
     * changedFlags is accepted but not kept; only payload, flag and kind are stored.
     */
    constructor(payload: Any?, flag: Boolean, changedFlags: Int, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    /**
     * Stores the ContentState as the payload, so kind must name a branch whose cast accepts that
     * object.
     */
    constructor(flag: Boolean, state: ContentState, changedFlags: Int, kind: Byte) {
        this.kind = kind
        this.flag = flag
        payload = state
    }

    constructor(flag: Boolean, payload: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.payload = payload
    }

    /**
     * p1 is the Composer in every branch but 5. p2 is read only by the branches that call
     * shouldExecute (2, 3, 6, 10, 12 and else), where it carries the changed bits.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = kind
        // Node factory for the branches that create layout nodes inline: 6, 10 and the else
        // branch.
        val factory = NodeFactories.layoutNode
        // The empty Modifier, from which branches chain size, clip and background.
        val modifier = Modifier.Companion
        val flag = flag
        val payload = payload
        when (kind.toInt()) {
            0 -> {
                val contentModifier = payload as Modifier
                val composer = p1 as Composer
                // Delegating branches pass a constant through updateChangedFlags instead of
                // reading p2; here flag is turned back into 1 or 0 for DrawBackdrop.
                Backdrop.DrawBackdrop(
                    ComposeFlags.updateChangedFlags(1), if (flag) 1 else 0, composer, contentModifier)
            }

            1 -> {
                val function = payload as Function1<*, *>
                val composer = p1 as Composer
                SwitchViews.SwitchRow(
                    flag, function, composer, ComposeFlags.updateChangedFlags(49))
            }

            2 -> {
                val method = payload as BuyCryptoMethodRow
                val composer = p1 as Composer
                val intValue = p2 as Int
                val impl = composer as Composer
                // Skips the group when the changed flags say nothing needs recomposing
                if (impl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Three exclusive outcomes: a 20 dp spinner while flag is set, an icon when
                    // the method is selected, or nothing. Each sits in a replace group with its
                    // own key, so switching outcomes replaces the slot contents instead of reusing
                    // another outcome's slots.
                    if (flag) {
                        impl.startReplaceGroup(430615194)
                        Spinners.Spinner(
                            6, 2, 0L, impl, modifier.size(Dp(20.0f))
                        )
                        impl.endReplaceGroup()
                    } else {
                        if (method.selected) {
                            impl.startReplaceGroup(430727228)
                            UiPrimitives.Icon(
                                Painters.painterResource(2131231129, impl, 0), null, 28.0f,
                                (impl.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.primary, null, impl, 392, 50
                            )
                            impl.endReplaceGroup()
                        } else {
                            // The empty case still opens and closes a keyed group, so a group
                            // exists at this position whichever outcome runs.
                            impl.startReplaceGroup(430956907)
                            impl.endReplaceGroup()
                        }
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val key = (payload as RemoteFlag).key
                val composer = p1 as Composer
                val intValue = p2 as Int
                val impl = composer as Composer
                // Same check as branch 2. p2 = 6 gives 6 and 3 = 2, so parametersChanged is false
                // and the composer may skip. p2 = 5 gives 1, which counts as changed, and 5 and 1
                // = 1 is passed as the flags.
                if (impl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (flag) {
                        impl.startReplaceGroup(513948436)
                        // Reads the boolean value for the key first. It then looks up the raw
                        // string in the activated cache, falls back to the defaults cache, and
                        // finally to an empty string.
                        val overridden = RemoteConfigHolder.remote.config().getBoolean(key)
                        val parameters =
                            RemoteConfigHolder.remote.config().parameters
                        val activated = parameters.activatedCache
                        var s = ConfigParameterReader.readFromCache(activated, key)
                        // A hit in the activated cache also calls the parameter listeners with the
                        // activated configs; a fallback to defaults does not.
                        if (s != null) {
                            parameters.callListeners(key, activated.getConfigsBlocking())
                        } else {
                            s = ConfigParameterReader.readFromCache(parameters.defaultsCache, key) ?: ""
                        }
                        // Pair.toString formats as (first, second), so overridden = true with an
                        // empty string shows "Overridden: (true, <empty>)".
                        UiPrimitives.BodyText(
                            "Overridden: " + (overridden to (if (s.isEmpty()) "<empty>" else s)).toString(), null, 0L, 0, null, impl, 0, 30
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(514307850)
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            4 -> {
                val work = payload as PendingWork
                val composer = p1 as Composer
                PendingWorkViews.PendingWorkItem(
                    work, flag, composer, ComposeFlags.updateChangedFlags(1))
            }
            5 -> {
                return CoroutineContextKt.c(
                    payload as ContextRef, flag, p1 as CoroutineContext, p2 as CoroutineContext.Element
                )
            }
            6 -> {
                val text = payload as TitledText
                val composer = p1 as Composer
                val intValue = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val contentColor = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.content
                    // Wraps the empty modifier in a highlight driven by flag and the theme's
                    // content background colour; this becomes the column's modifier.
                    val highlighted = HighlightModifiers.highlight(modifier, this.flag, contentColor, impl, 6, 4)
                    val policy = ColumnLayouts.columnPolicy(Arrangement.Top, UiConstants.alignStart, impl, 0)
                    // compoundKeyHash is already an Int, so hashCode returns the same value; it
                    // marks this node's position in the composition.
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    // materialize resolves composed modifier elements against this composition
                    // before the chain is set on the node.
                    val materialized = impl.materialize(highlighted)
                    // During insertion a new node is built from the factory; otherwise the node
                    // already at this slot is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // Branches 6, 10 and else all set the measure policy, then the composition
                    // locals, then the key hash with finishKeyHash, and finally the modifier.
                    NodeUpdater.set(impl, policy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(impl, locals, UiConstants.setLocals)
                    NodeUpdater.set(impl, hashCode, UiConstants.setCompositeKeyHash)
                    NodeUpdater.finishKeyHash(impl)
                    NodeUpdater.set(impl, materialized, UiConstants.setModifier)
                    val title = text.title
                    val alignment = UiConstants.textStart
                    StyledText.Text(title, null, alignment, TextStyles.body, impl, 3456, 2)
                    // A blank subtitle (empty or whitespace only) adds nothing under the title but
                    // still opens and closes a keyed replace group.
                    if (!text.subtitle.isBlank()) {
                        LayoutHelpers.spacedGroup(2.0f, -1773799410, impl, impl, modifier)
                        StyledText.Text(text.subtitle, null, alignment, TextStyles.caption, impl, 3456, 2)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1773378492)
                        impl.endReplaceGroup()
                    }
                    // Closes the column node opened by startReusableNode; the title and subtitle
                    // emitted above are its children.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            7 -> {
                val content = payload as ComposableLambda
                val composer = p1 as Composer
                SectionViews.Section(
                    flag, content, composer, ComposeFlags.updateChangedFlags(49))
            }
            8 -> {
                val state = payload as RequestState
                val composer = p1 as Composer
                RequestStateViews.RequestStateContent(
                    state, flag, composer, ComposeFlags.updateChangedFlags(1))
            }
            9 -> {
                val item = payload as TransactionItemData
                val composer = p1 as Composer
                TransactionViews.TransactionItem(
                    item, flag, composer, ComposeFlags.updateChangedFlags(9))
            }
            10 -> {
                val account = payload as AccountEntity2
                val composer = p1 as Composer
                val intValue = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Outer row: children spaced 8 dp apart and centred vertically. It holds the
                    // inner row with the account title and, when flag is set, a badge.
                    val arrangement = Arrangement.spacedBy(8.0f.dp)
                    val vertical = UiConstants.centerVertically
                    val outerPolicy = RowLayouts.rowPolicy(arrangement, vertical, impl, 54)
                    val hashCode = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiConstants.setMeasurePolicy
                    NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
                    val setLocals = UiConstants.setLocals
                    NodeUpdater.set(impl, locals, setLocals)
                    val setCompositeKeyHash = UiConstants.setCompositeKeyHash
                    NodeUpdater.set(impl, hashCode, setCompositeKeyHash)
                    NodeUpdater.finishKeyHash(impl)
                    val setModifier = UiConstants.setModifier
                    NodeUpdater.set(impl, materialized, setModifier)
                    // The inner row starts its own node before the outer one closes, so the first
                    // endNode below closes the inner row and the last closes the outer one.
                    val innerPolicy = RowLayouts.rowPolicy(Arrangement.Start, vertical, impl, 48)
                    val innerHashCode = impl.compoundKeyHash.hashCode()
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerModifier = impl.materialize(modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, innerPolicy, setMeasurePolicy)
                    NodeUpdater.set(impl, innerLocals, setLocals)
                    NodeHelpers.setCompositeKeyHash(innerHashCode, impl, setCompositeKeyHash, impl)
                    NodeUpdater.set(impl, innerModifier, setModifier)
                    UiPrimitives.LabelText(
                        account.details().title().text, null, 0L, 0, null, impl, 0, 30
                    )
                    impl.endNode()
                    // The badge is a sibling of the inner row inside the outer row and appears
                    // only when flag is set.
                    if (flag) {
                        impl.startReplaceGroup(-40346007)
                        Badges.Badge(
                            StringResources.stringResource(impl, 2131951715), null,
                            FontDescriptor((impl.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.primary), impl, 0, 2
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-40133626)
                        impl.endReplaceGroup()
                    }
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            11 -> {
                val card = payload as BenefitCard
                val composer = p1 as Composer
                BenefitViews.BenefitCardContent(
                    card, flag, composer, ComposeFlags.updateChangedFlags(1))
            }
            12 -> {
                // May be null; it is read only on the determinate path, where it goes into the
                // remembered provider.
                val progress = payload as Float?
                val composer = p1 as Composer
                val intValue = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // With flag set, shows a 16 dp indeterminate indicator that ignores progress.
                    // Otherwise shows a 16 dp determinate one in the primary icon colour over the
                    // secondary track colour.
                    if (flag) {
                        impl.startReplaceGroup(-517573509)
                        CircularProgress.Indeterminate(
                            modifier.size(Dp(16.0f)),
                            (impl.consume(ThemeDefaults.defaultStyle) as AppColors).iconColors.primary,
                            2.0f, 0L, 0, 0.0f, impl, 390, 56
                        )
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-517214653)
                        val sized = modifier.size(Dp(16.0f))
                        val themeLocal = ThemeDefaults.defaultStyle
                        val trackColor = (impl.consume(themeLocal) as AppColors).iconColors.secondary
                        val color = (impl.consume(themeLocal) as AppColors).iconColors.primary
                        // changed stores progress in the slot table and reports whether it differs
                        // from the last composition, so it runs on every pass of this path to keep
                        // the slots aligned.
                        val changed = impl.changed(progress)
                        // Holds Composer.Empty on the first composition of this group, which also
                        // forces a provider to be built.
                        var provider = impl.rememberedValue()
                        // Recreate the remembered progress provider when the value changes
                        if (changed || provider === Composer.Empty) {
                            provider = ProgressProvider(progress, 16)
                            impl.updateRememberedValue(provider)
                        }
                        CircularProgress.Determinate(
                            provider as Function0<*>, sized, color, 2.0f, trackColor, 0, 0.0f, impl, 1575984
                        )
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // Every element must be an AccountEntity2, or the cast inside the loop fails; an
                // empty list emits no avatars but still opens and closes the keyed group.
                val list = payload as List<*>
                val composer = p1 as Composer
                val intValue = p2 as Int
                val impl = composer as Composer
                if (impl.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    impl.startReplaceGroup(-97678730)
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        // One avatar per account, in list order, each with a remembered icon from
                        // its details and sized 24.0f.
                        UiPrimitives.Avatar(
                            AccountIcons.rememberIcon(
                                (iterator.next() as AccountEntity2).details(), impl
                            ), null, 24.0f, null, impl, 392, 58
                        )
                    }
                    impl.endReplaceGroup()
                    // With flag set, a trailing circle follows the avatars: a 24 dp box clipped to
                    // a circle, filled with the highlight background colour, holding a centred
                    // icon in the secondary icon colour.
                    if (flag) {
                        impl.startReplaceGroup(1267118093)
                        val clipped = ModifierShapes.clip(modifier.size(Dp(24.0f)), CircleShapes.circle)
                        val themeLocal = ThemeDefaults.defaultStyle
                        val background = BackgroundModifiers.background(
                            clipped, (impl.consume(themeLocal) as AppColors).backgroundColors.highlight, RectangleShapes.rectangle
                        )
                        val boxPolicy = BoxLayouts.boxPolicy(UiConstants.center, false)
                        val hashCode = impl.compoundKeyHash.hashCode()
                        val locals = impl.currentCompositionLocalMap
                        val materialized = impl.materialize(background)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        NodeUpdater.set(impl, boxPolicy, UiConstants.setMeasurePolicy)
                        NodeUpdater.set(impl, locals, UiConstants.setLocals)
                        NodeUpdater.set(impl, hashCode, UiConstants.setCompositeKeyHash)
                        NodeUpdater.finishKeyHash(impl)
                        NodeUpdater.set(impl, materialized, UiConstants.setModifier)
                        UiPrimitives.Icon(
                            Painters.painterResource(2131231134, impl, 0), null, 14.0f,
                            (impl.consume(themeLocal) as AppColors).iconColors.secondary, null, impl, 392, 50
                        )
                        impl.endNode()
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1267609164)
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Every branch except 5 ends here, so each composable kind returns Unit.
        return Unit
    }
}
