/*
 * Holds a nullable string and a byte selector, and runs one of many small function bodies through
 * a single two-argument invoke. The selector is fixed at construction, so each instance always
 * takes the same branch, and the secondary constructor only drops its middle argument. Most
 * branches treat the two arguments as a Compose Composer and change flags, and emit a text, icon,
 * sized item or row built from the stored string. Two branches instead treat the first argument as
 * a Koin Scope and return a value built from that scope and the string. Apart from the two
 * immutable fields there is no shared state, and no call order is needed beyond what Compose and
 * Koin impose on their own callbacks.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.valtatix.android.internal.common.di.d
import com.walletconnect.android.internal.common.di.deleteDatabase
import com.walletconnect.android.internal.common.scope as walletConnectScope
import kotlinx.coroutines.launch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
/** Several small lambdas sharing one class; [kind] selects the body that runs. */
@OptIn(InternalComposeApi::class)
class ComposableLambda4(@JvmField val type: String?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The marker is ignored, so only type and kind are kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(type: String?, marker: Int, kind: Byte) : this(type, kind)

    /**
     * The result is Unit for every composable kind, the value of d for kind 1 and the opened
     * database for kind 13. Kinds 5, 11, 13, 25 and 26 never read second, so any value, including
     * null, is accepted there.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Composable kinds expect a Composer and Int change flags, while kinds 1 and 13 expect a
        // Koin Scope. Wrong argument types throw ClassCastException. Any kind above 28 falls
        // through to the else branch.
        return when (kind.toInt()) {
            // Kind 0 draws type in the label1 style with the secondary text color, while kinds 14
            // and 15 use body1 with the primary color.
            0 -> {
                val composer = first as Composer
                // Worked flags: changed = 6 gives 6 and 3 = 2 and 6 and 1 = 0, so the composer may
                // skip; changed = 1 gives 1 and 3 = 1, which is not 2, so the body runs.
                val changed = second as Int
                // The body is skipped only when the low change bits equal 2, meaning the argument
                // is unchanged, and the composer allows skipping. Setting bit 1 forces execution.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both theme values are read with consume on the executing path only, so they
                    // come from the nearest provided composition local at this point in the tree.
                    val style = composer.consume(AppTheme.localTypography).label1
                    val color = composer.consume(ThemeDefaults.defaultStyle).textColors.secondary
                    TextViews.StyledText(type, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    // Skipping leaves the content emitted in the previous composition in place, so
                    // nothing in this branch runs again until the flags or the composer ask for
                    // it.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 is a Koin definition that delegates to d with the scope and parameters.
            1 -> d(type, first as Scope, second as ParametersHolder)
            // In kind 2 and every other SizedItem kind, the trailing 384 and 2042 arguments are
            // passed unchanged, and only the float changes between kinds.
            2 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The SizedItem kinds differ only in the float size argument.
                    Components.SizedItem(type, null, 18.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.SizedItem(type, null, 46.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // When badgeIconRes returns null, the fixed fallback resource id after the
                    // elvis operator is used instead, so a painter is requested in both cases.
                    val badgeIconRes = StatusBadge.badgeIconRes(type)
                    // The icon gets no content description and is tinted with the theme's primary
                    // icon color, read at the moment of composition.
                    Components.Icon(AppUtils.painterResource(badgeIconRes ?: 2131231317, composer, 0), null, 0.0f, composer.consume(ThemeDefaults.defaultStyle).iconColors.primary, null, composer, 8, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = first as Composer
                // Kinds 5, 11, 25 and 26 do no skip check of their own. They hand h0p.k(1) to the
                // callee as its change flags.
                TopBars.TopBar(type, composer, AppUtils.updateChangedFlags(1))
                // The result of TopBar is discarded, and the branch returns Unit like every other
                // composable kind.
                Unit
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 6 passes type unchanged to Text, so a null type reaches the callee as
                    // null.
                    Components.Text(type, null, 0L, 2, null, composer, 3072, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 6, 7 and 28 are identical, and kind 27 differs only in passing 10
                    // instead of 2.
                    Components.Text(type, null, 0L, 2, null, composer, 3072, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The local copy lets the compiler treat str as non-null in the else branch,
                    // where it is passed to SizedItem.
                    val str = type
                    if (str == null) {
                        // The null and non-null branches use different replace-group keys, so
                        // switching type between null and a value swaps groups instead of reusing
                        // slots. The null branch emits an empty group.
                        composer.startReplaceGroup(950665221)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(950665222)
                        Components.SizedItem(str, null, 28.0f, null, null, null, null, null, null, composer, 384, 2042)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 9 uses TextLine with 1 as its fourth argument and zeros for the three
                    // Long arguments.
                    Components.TextLine(type, null, null, 1, 0L, 0L, 0L, composer, 3072, 118)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 10, 16 and 18 pass the same size of 20, and kinds 17 and 19 share 44,
                    // so those pairs and triples render identically.
                    Components.SizedItem(type, null, 20.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = first as Composer
                // Notice receives the forced change flags instead of the caller's, so it cannot be
                // skipped on the strength of this lambda's flags.
                NoticeViews.Notice(type, composer, AppUtils.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Inline layout node holding two texts side by side
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val alignment = Alignment.CenterVertically
                    // The measure policy is remembered through the composer, so this call must
                    // keep the same position in every composition.
                    val measurePolicy = LayoutKeys.rowMeasurePolicy(Arrangement.SpaceBetween, alignment, composer, 54)
                    // The composite key hash is folded to an Int through hashCode before it is
                    // stored on the node.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is materialized against this composer before the node is
                    // started, and the result is applied only after the other node properties.
                    val materialized = composer.materialize(modifier)
                    // A reusable node is either created on first insertion or reused on
                    // recomposition. Its properties are then pushed through Updater, which applies
                    // a value only when it differs from the stored one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // createNode is valid only while the composer is inserting, and useNode
                        // reuses the existing node otherwise, so exactly one of them runs per
                        // pass.
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // The three Updater sets compare each value with the one stored on the node,
                    // so recomposing with an unchanged policy, locals or key hash does no work.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    // This call sits between the key-hash update and the modifier update and must
                    // keep that order.
                    NodeUpdater.reconcile(composer)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The children are emitted between the node's setup and endNode, so the label
                    // text always comes before type.
                    Components.Text(Strings.get(composer, 2131953452), null, 0L, 0, null, composer, 0, 30)
                    Components.Text(type, null, 0L, 0, null, composer, 0, 30)
                    // endNode must pair with startReusableNode above, or the composer's node stack
                    // would stay open past this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                // Kind 13 does no composition work, and its result is the database value from
                // either the first attempt or the retry.
                val name = type
                val scope = first as Scope
                // Recreate the database from scratch if opening it fails
                try {
                    // The background launch is inside the try, so a failure there also triggers
                    // the delete-and-retry.
                    val database = igj.a(scope, name)
                    // launch returns at once, so the database is returned before the launched
                    // block has run and its outcome does not affect this call.
                    walletConnectScope.launch(block = z2e(database, scope, name, null, 22.toByte()))
                    database
                } catch (e: Exception) {
                    // When type is null, name!! throws NullPointerException from inside the catch,
                    // and that exception leaves invoke in place of the original one.
                    deleteDatabase(scope, name!!)
                    // The retry is not guarded, so a second failure propagates to the caller.
                    igj.a(scope, name)
                }
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kinds 14 and 15 are identical, showing type in the body1 style with the
                    // primary text color.
                    val style = composer.consume(AppTheme.localTypography).body1
                    val color = composer.consume(ThemeDefaults.defaultStyle).textColors.primary
                    TextViews.StyledText(type, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val style = composer.consume(AppTheme.localTypography).body1
                    val color = composer.consume(ThemeDefaults.defaultStyle).textColors.primary
                    TextViews.StyledText(type, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.SizedItem(type, null, 20.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.SizedItem(type, null, 44.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.SizedItem(type, null, 20.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.SizedItem(type, null, 44.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The local copy gives a stable non-null value for the smart cast in the first
                    // branch.
                    val str2 = type
                    // A null type still renders something: the literal "0" in the tertiary color,
                    // under its own group key.
                    if (str2 != null) {
                        composer.startReplaceGroup(1238481212)
                        val style = composer.consume(AppTheme.localTypography).body1
                        // The non-null branch uses the secondary text color, while the null branch
                        // switches to the tertiary color.
                        TextViews.StyledText(str2, null, composer.consume(ThemeDefaults.defaultStyle).textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1238764614)
                        val style = composer.consume(AppTheme.localTypography).body1
                        // This call passes 6 instead of 0 as the first flags argument, unlike the
                        // branch above.
                        TextViews.StyledText("0", null, composer.consume(ThemeDefaults.defaultStyle).textColors.tertiary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 21 has the smallest size of all the SizedItem kinds, and kind 22 uses
                    // 24.
                    Components.SizedItem(type, null, 12.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.SizedItem(type, null, 24.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // type is the format argument of the caption string resource and may be null.
                    LayoutHelpers.LinkedCaption(Strings.get(composer, 2131953498), null, Strings.format(2131953580, arrayOf<Any?>(type), composer), composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 24 formats type into a string resource and shows the result with the
                    // same Text settings as the label in kind 12.
                    Components.Text(Strings.format(2131953552, arrayOf<Any?>(type), composer), null, 0L, 0, null, composer, 0, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = first as Composer
                // Kinds 25 and 26 are identical and pass the forced change flags to SingleLine.
                SingleLines.SingleLine(type, composer, AppUtils.updateChangedFlags(1))
                Unit
            }
            26 -> {
                val composer = first as Composer
                SingleLines.SingleLine(type, composer, AppUtils.updateChangedFlags(1))
                Unit
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Apart from 10 in place of 2, this call matches kinds 6, 7 and 28.
                    Components.Text(type, null, 0L, 10, null, composer, 3072, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Components.Text(type, null, 0L, 2, null, composer, 3072, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Negative selectors land here as well, because kind.toInt() keeps the sign, so
                // kind = -1 selects this branch just as kind = 29 does.
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fallback branch shows type abbreviated as hex, on the same Text settings
                    // as kinds 6, 7 and 28.
                    Components.Text(UiUtils.abbreviateHex(type), null, 0L, 2, null, composer, 3072, 22)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
