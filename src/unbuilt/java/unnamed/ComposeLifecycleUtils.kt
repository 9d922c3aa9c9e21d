/*
 * Collects helpers in a companion object: splitting a slash-separated class name into package and
 * simple name, checking a body's received byte count against its declared length, running a
 * suspend block tied to a lifecycle state or inside a scope that absorbs AbortException, and two
 * Compose row functions. The row functions follow the restartable pattern. They fold the caller's
 * flags and per-argument change checks into dirty bits, then either emit the row node and its
 * children or skip the group, and finally register a restarter holding the same arguments. The two
 * vals are built once with the companion object and shared.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
abstract class ComposeLifecycleUtils : Transformer4 {
    companion object {
        /**
         * Splits text at its last slash. ".com/example/Foo" loses its dot, which is recorded as
         * the third field, and gives package "com.example" and simple name "Foo". "Foo" with no
         * slash gives an empty package and "Foo" as the simple name.
         */
        fun splitClassName(text: String): QualifiedClassName {
            val hasLeadingDot = text.startsWith(".")
            val className = if (hasLeadingDot) {
                text.substring(1)
            } else {
                text
            }
            val index = className.lastIndexOf('/')
            val packageName = if (index == -1) "" else className.substring(0, index)
            // The second argument returns the whole name when there is no slash, matching the -1
            // case above.
            val simpleName = className.substringAfterLast('/', className)
            return QualifiedClassName(
                NamePart(Objects.requireNonNull(packageName.replace('/', '.'))),
                NamePart(simpleName),
                hasLeadingDot
            )
        }

        /**
         * Returns silently when the declared length is unknown (null or negative) or the body type
         * is UNCHECKED. Otherwise the counts must match exactly, so an expected 100 with either 99
         * or 101 received throws IllegalStateException.
         */
        fun checkContentLength(
            contentLength: Long?,
            received: Long,
            bodyType: BodyType,
        ) {
            if (contentLength == null ||
                contentLength < 0L ||
                bodyType == BodyType.UNCHECKED
            ) return
            if (contentLength != received)
                throw IllegalStateException(
                    "Content-Length mismatch: expected $contentLength bytes, but received $received bytes"
                )
        }

        /**
         * Rejects INITIALIZED by reporting through failArgument and returning without running
         * block, and returns at once if the lifecycle is already DESTROYED. Otherwise it suspends
         * inside coroutineScope until LifecycleScopeBlock and any children it starts have
         * finished.
         */
        suspend fun repeatOnLifecycle(
            lifecycle: Lifecycle2,
            state: LifecycleState,
            block: suspend CoroutineScope.() -> Unit,
        ) {
            if (state === LifecycleState.INITIALIZED) {
                SharedCallbacks.failArgument(
                    "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
                )
                return
            }
            if ((lifecycle as LifecycleRegistryImpl).currentState === LifecycleState.DESTROYED) {
                return
            }
            coroutineScope(LifecycleScopeBlock(lifecycle, state, block, null, 18))
        }

        /**
         * Same as repeatOnLifecycle with the state fixed at STARTED and the lifecycle taken from
         * the owner.
         */
        suspend fun repeatOnStarted(
            lifecycleOwner: LifecycleHolder,
            block: suspend CoroutineScope.() -> Unit,
        ) {
            return repeatOnLifecycle(
                lifecycleOwner.getLifecycle(),
                LifecycleState.STARTED,
                block = block,
            )
        }

        /**
         * Runs block through GuardedScopeBlock inside coroutineScope. An AbortException ends the
         * call normally, while any other exception passes on to the caller.
         */
        suspend fun launchSafely(
            callback: () -> Unit,
            block: suspend CoroutineScope.() -> Unit,
        ) {
            try {
                coroutineScope(GuardedScopeBlock(callback, block, null, 1))
            } catch (e: AbortException) {
                // an aborted scope ends quietly
            }
        }

        /**
         * Created once with the companion object and shared by every caller.
         */
        val defaultSpec: EmptyTask = EmptyTask(12)
        val cache: ValueHolder7 = ValueHolder7(CacheInitializer(10))

        // Row with an optional leading symbol, single-line text and an optional trailing icon.
        fun SectionHeader(
            flags: Int,
            composer: Composer,
            icon: IconPainter?,
            text: String,
            actionText: String?,
            onClick: () -> Unit,
        ) {
            val composerImpl = composer as Composer
            // The group key must stay unique to this function so the slot table matches its groups
            // across recompositions.
            composerImpl.startRestartGroup(-1314253391)
            // Each argument has a three-bit slot in flags and dirty: text at bits 1-3, icon at
            // 4-6, onClick at 7-9 and actionText at 10-12. When the caller left a slot at zero,
            // this compares against the last composition and stores 4 for changed or 2 for same,
            // shifted into the slot (32 or 16 for icon).
            var dirty = if ((flags and 6) == 0) {
                (if (composerImpl.changed(text)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                // The caller's 0x40 bit selects changedInstance instead of changed for the icon
                // comparison.
                val iconChanged = if ((flags and 0x40) == 0) {
                    composerImpl.changed(icon)
                } else {
                    composerImpl.changedInstance(icon)
                }
                dirty = dirty or (if (iconChanged) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(actionText)) 2048 else 1024)
            }
            // 0x493 keeps the "same" bit of every slot plus bit 0. With all four arguments
            // unchanged, dirty holds 2|16|128|1024 = 1170, so the check is false and the body may
            // be skipped. A changed text puts 4 in place of 2, the masked value becomes 1168, and
            // the body runs.
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val root = Modifier
                // The row is clickable with onClick, 48 dp tall, and padded with 16 through
                // PaddingModifiers.padding.
                val rowModifier = PaddingModifiers.padding(
                    (ClickableModifiers.clickable(root, false, null, null, onClick, 15)).height(Dp(48.0f)),
                    16.0f,
                    0.0f,
                    2
                )
                val alignment = UiDefaults.centerVertically
                // Children are placed 8 dp apart using the alignment above.
                val rowPolicy = RowPolicies.create(
                    Arrangement.spacedBy(8.0f.dp),
                    alignment,
                    composerImpl,
                    54
                )
                // These values are read before startNode and then written to the node. On first
                // composition a new layout node is created; otherwise the existing one is reused.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeModifier = composerImpl.materialize(rowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeFactories.layoutNode)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, UiDefaults.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiDefaults.setLocalMap)
                NodeUpdater.set(composerImpl, keyHash, UiDefaults.setKeyHash)
                NodeUpdater.reconcile(composerImpl)
                NodeUpdater.set(composerImpl, nodeModifier, UiDefaults.setModifier)
                // Each branch uses a distinct replace-group key, including an empty group when
                // actionText is null, so later children stay aligned when actionText switches
                // between null and a value.
                if (actionText != null) {
                    composerImpl.startReplaceGroup(1553438060)
                    // shr 9 moves the actionText slot into bits 1-3 as the symbol's first-argument
                    // slot, so a changed actionText (2048) becomes 4.
                    IconWidgets.symbol(
                        actionText, null, 20.0f, null, null, null, null, null, null,
                        composerImpl, ((dirty shr 9) and 0xe) or 0x180, 2042
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1553508213)
                    composerImpl.endReplaceGroup()
                }
                // Weight 1 with fill makes the text take the width left over by the symbol and the
                // icon.
                val weight = WeightModifier(1.0f, true)
                val style = (composerImpl.consume(TypeScaleLocals.current) as TypeScale).label
                val colorsLocal = ThemeColorsLocals.current
                // dirty and 0xe passes text's own slot through unchanged.
                TextWidgets.text(
                    text, weight, (composerImpl.consume(colorsLocal) as AppColors).textColors.primary,
                    null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                    composerImpl, dirty and 0xe, 24960, 110584
                )
                if (icon != null) {
                    composerImpl.startReplaceGroup(1553804790)
                    // shr 3 moves the icon slot from bits 4-6 down to bits 1-3, so 32 becomes 4.
                    // The icon is drawn 16 dp square in the theme's primary icon color.
                    ImageWidgets.icon(
                        icon, null, root.size(Dp(16.0f)),
                        (composerImpl.consume(colorsLocal) as AppColors).iconColors.primary,
                        composerImpl, 0x1b8 or ((dirty shr 3) and 0xe), 0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1554019093)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()
            } else {
                // Reached when no argument changed and the composer allows skipping, so the
                // previous output is kept.
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            // A non-null scope can be recomposed on its own; the restarter captures the same
            // arguments and flags so it can call this function again.
            if (restartScope != null) {
                restartScope.updateScope(SectionHeaderRestarter(text, icon, onClick, actionText, flags))
            }
        }

        // Same row as SectionHeader, without the trailing icon.
        fun SectionHeaderSimple(
            flags: Int,
            composer: Composer,
            text: String,
            actionText: String?,
            onClick: () -> Unit,
        ) {
            val composerImpl = composer as Composer
            // Dirty bits use the same slot layout as SectionHeader, so callers pass flags in that
            // layout.
            composerImpl.startRestartGroup(1358166417)
            var dirty = if ((flags and 6) == 0) {
                (if (composerImpl.changed(text)) 4 else 2) or flags
            } else {
                flags
            }
            if ((flags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(null)) 32 else 16)
            }
            if ((flags and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
            }
            if ((flags and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changed(actionText)) 2048 else 1024)
            }
            // Same skip test as SectionHeader: 1170 means every slot reports unchanged.
            if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val rowModifier = PaddingModifiers.padding(
                    (ClickableModifiers.clickable(Modifier, false, null, null, onClick, 15)).height(Dp(48.0f)),
                    16.0f,
                    0.0f,
                    2
                )
                val alignment = UiDefaults.centerVertically
                val rowPolicy = RowPolicies.create(
                    Arrangement.spacedBy(8.0f.dp),
                    alignment,
                    composerImpl,
                    54
                )
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeModifier = composerImpl.materialize(rowModifier)
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeFactories.layoutNode)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, rowPolicy, UiDefaults.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, UiDefaults.setLocalMap)
                NodeUpdater.set(composerImpl, keyHash, UiDefaults.setKeyHash)
                NodeUpdater.reconcile(composerImpl)
                NodeUpdater.set(composerImpl, nodeModifier, UiDefaults.setModifier)
                // Branch-keyed groups, as in SectionHeader, keep the text's position stable
                // whether or not actionText is set.
                if (actionText != null) {
                    composerImpl.startReplaceGroup(-1721379956)
                    IconWidgets.symbol(
                        actionText, null, 20.0f, null, null, null, null, null, null,
                        composerImpl, ((dirty shr 9) and 0xe) or 0x180, 2042
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1721309803)
                    composerImpl.endReplaceGroup()
                }
                val weight = WeightModifier(1.0f, true)
                val style = (composerImpl.consume(TypeScaleLocals.current) as TypeScale).label
                TextWidgets.text(
                    text, weight, (composerImpl.consume(ThemeColorsLocals.current) as AppColors).textColors.primary,
                    null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                    composerImpl, dirty and 0xe, 24960, 110584
                )
                // An empty group stands where SectionHeader places its icon.
                composerImpl.startReplaceGroup(-1721028913)
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val restartScope = composerImpl.endRestartGroup()
            if (restartScope != null) {
                // Registers SectionHeaderSimpleRestarter with this function's four arguments and
                // flags.
                restartScope.updateScope(SectionHeaderSimpleRestarter(text, onClick, actionText, flags))
            }
        }
    }
}
