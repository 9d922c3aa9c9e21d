/*
 * Routes stream lifecycle callbacks to one of four delegate shapes, chosen by a byte tag. With
 * kind 0 each event becomes a runnable on a ConnectionManager's executor. Kinds 1 and 2 push
 * marker objects into a Subscriptions or PingingSession channel. Any other kind turns events into
 * calls on a SubjectBridge. The companion adds, apart from the bridge, composable lambda
 * singletons, a hand-expanded composable that draws a status row, a hash-bucket lookup, an ISO
 * timestamp parser and a depth-aware semantics tree walk.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import okio.ByteString

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.concurrent.RejectedExecutionException

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
/**
 * Kind must match the runtime type of delegate, because every callback casts delegate by kind; a
 * mismatch only shows up as a ClassCastException on the first callback.
 */
class ObserverBridge(val delegate: Any, val kind: Byte) {
    /**
     * Builds the SubjectBridge form with kind 3, so every callback takes the else branch.
     */
    constructor() : this(delegate = SubjectBridge(nu1()), kind = 3)

    /**
     * Close callback: kinds 1 and 2 send a closed marker and then close the channel, and any other
     * kind besides 0 emits an AppEventD that wraps code and message.
     */
    fun onNext2(controller: FlowController, code: Int, message: String) {
        when (kind.toInt()) {
            // A rejected submit is caught and ignored, so after the executor stops taking work the
            // event is dropped instead of reaching the caller.
            0 -> try {
                ((delegate as ConnectionManager).executor).submit(SubmitRunnable(this, code, message, 1))
            } catch (e: RejectedExecutionException) {
            }

            1 -> {
                val self = delegate as Subscriptions
                // The marker is offered before close so consumers can still receive it; once the
                // channel is closed, trySend would fail.
                self.channel.trySend(StreamClosed)
                self.channel.close()
            }

            2 -> {
                val self = delegate as PingingSession
                self.channel.trySend(SessionClosed)
                self.channel.close()
            }

            else -> (delegate as SubjectBridge).onNext(AppEventD(ResultData(code, message)))
        }
    }

    /**
     * Same routing as onNext2; info is only used on kind 0, where it is handed to the runnable
     * along with the throwable.
     */
    fun onError(controller: FlowController, t: Throwable, info: Response2?) {
        when (kind.toInt()) {
            0 -> try {
                ((delegate as ConnectionManager).executor).submit(DispatchRunnable6(this, info, t))
            } catch (e: RejectedExecutionException) {
            }

            1 -> {
                // The throwable is logged before the marker is sent and the channel closed; kind 2
                // does the same.
                AppLogger.logError(t)
                val self = delegate as Subscriptions
                self.channel.trySend(StreamClosed)
                self.channel.close()
            }

            2 -> {
                AppLogger.logError(t)
                val self = delegate as PingingSession
                self.channel.trySend(SessionClosed)
                self.channel.close()
            }

            else -> (delegate as SubjectBridge).onNext(OnConnectionFailed(t))
        }
    }

    /**
     * No-op for every kind.
     */
    fun onSubscribe(controller: FlowController, subscription: ByteString) {}

    /**
     * No-op for every kind.
     */
    fun onProgress(controller: FlowController, message: String) {}

    /**
     * Unlike close and error, kinds 1 and 2 only send a cancel marker and leave the channel open.
     */
    fun onCancel(controller: FlowController, info: Response2?) {
        when (kind.toInt()) {
            0 -> try {
                ((delegate as ConnectionManager).executor).submit(SwitchRunnable(this, 18.toByte()))
            } catch (e: RejectedExecutionException) {
            }

            1 -> (delegate as Subscriptions).channel.trySend(StreamCancelled)
            2 -> (delegate as PingingSession).channel.trySend(SessionCancelled)
            else -> (delegate as SubjectBridge).onNext(ConnectionOpenedEvent(controller))
        }
    }

    companion object {
        /**
         * Each lambda is created once with a fixed key and tracking turned off (the false
         * argument), so every composition shares the same instance.
         */
        val PARAM_ACCOUNT_LIST_CHANGE = composableLambdaInstance(436604214, false, RefillScreenLambda(11))
        val PARAM_ORDER_PRESENT = composableLambdaInstance(-1513570607, false, RefillScreenLambda(12))
        val PARAM_ORDER_ABSENT = composableLambdaInstance(-716358399, false, RefillScreenLambda(13))
        val PARAM_DISPLAY_FLAG = composableLambdaInstance(-235274393, false, ByteSeedSource(17))
        val PARAM_DISPLAY_RESET = composableLambdaInstance(1644252230, false, ByteSeedSource(18))
        val PARAM_SCROLL_STATE = composableLambdaInstance(-443861807, false, ByteSeedSource(19))
        val PARAM_LAYOUT_STATE = composableLambdaInstance(482892946, false, ByteSeedSource(20))
        val PARAM_FOCUS_STATE = composableLambdaInstance(-1958564844, false, ByteSeedSource(21))
        val PARAM_DISMISS_STATE = composableLambdaInstance(1840972628, false, RefillScreenLambda(14))

        // Compiled composable form: the composer and the change flags are passed explicitly.
        fun RenderStatusRow(row: StatusRow, composer: Composer, changed: Int) {
            val impl = composer as Composer
            // Opens the restart group that closeRestartGroup ends, so this row can be recomposed
            // alone.
            impl.startRestartGroup(-1137420460)
            // Bits 1–2 describe row: if the caller left them unknown, didChange sets 4 (changed)
            // or 2 (same). Example: changed=0 and row equal gives flags=2, (2 and 3)==2, so with
            // force bit 0 the body is skipped; a new row gives flags=4 and the body runs.
            val flags = if ((changed and 6) == 0) {
                (if (impl.didChange(row)) 4 else 2) or changed
            } else {
                changed
            }
            if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                val theme = impl.consume(ThemeDefaults.defaultStyle) as AppColors
                val title = row.title
                // When hideSubtitle is set, text is null, which selects the title branch below.
                val text = if (!row.hideSubtitle) row.subtitle else null
                val showSpinner = row.state == ResultState.Pending
                val themeChanged = impl.didChange(theme)
                // The remembered slots are read in a fixed order, so the two remember blocks must
                // keep their order. The modifier lambda is rebuilt only when the theme changed or
                // the slot is still empty.
                var block = impl.rememberedValue()
                val empty = Composer.Empty
                if (themeChanged || block === empty) {
                    block = ThemeModifierLambda(theme, 20)
                    impl.storeSlot(block)
                }
                val function = block as Function1<*, *>
                val base = Modifier
                val modifier = LambdaModifiers.attach(base, function)
                // The measure policy is rebuilt only when showSpinner flips, or on first
                // composition.
                val spinnerChanged = impl.didChangeFlag(showSpinner)
                var policy = impl.rememberedValue()
                if (spinnerChanged || policy === empty) {
                    policy = SpinnerMeasurePolicy(showSpinner)
                    impl.storeSlot(policy)
                }
                val measurePolicy = policy as LayoutPolicy
                val keyHash = impl.keyHash.hashCode()
                val locals = impl.localsMap()
                val materialized = ModifierMaterializer.resolve(impl, modifier)
                // A new layout node is made while inserting; on recomposition the existing node is
                // reused and its properties are set again below.
                impl.startReusableNode()
                if (impl.isInserting) {
                    impl.makeNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.assign(impl, measurePolicy, NodeSetters.measurePolicy)
                NodeUpdater.assign(impl, locals, NodeSetters.locals)
                NodeUpdater.assign(impl, keyHash, NodeSetters.keyHash)
                NodeUpdater.applyPending(impl)
                NodeUpdater.assign(impl, materialized, NodeSetters.modifier)
                // The two branches use different replace-group keys, so switching between subtitle
                // and title replaces the content instead of reusing the other branch's slots.
                if (text != null) {
                    impl.startReplaceGroup(1771218742)
                    LabelView.show(
                        text, SizeModifiers.constrain(base, SizeSpecs.standard), null, null, null, 36.0f,
                        null, null, null, null, StatusRowLambdas.primaryContent, null, impl, 12582912, 384, 126842
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1771538445)
                    // Title branch: the standard size, filled with the theme's primary background
                    // in a rectangle, then inset by 8.
                    val padded = PaddingModifiers.inset(
                        BackgroundModifiers.fill(
                            SizeModifiers.constrain(base, SizeSpecs.standard),
                            theme.backgroundColors.primary,
                            BasicShapes.rectangle
                        ),
                        8.0f
                    )
                    val style = theme.typography.labelStyle
                    LabelView.show(
                        title, padded, null, null, null, 0.0f,
                        null, null, null, null, StatusRowLambdas.fallbackContent, style, impl, 0, 1573248, 45050
                    )
                    impl.endReplaceGroup()
                }
                // The spinner shows only while the row state is Pending.
                if (showSpinner) {
                    impl.startReplaceGroup(1772054285)
                    LoadingIndicator.show(0.0f, 0.0f, 0, 31, 0L, 0L, impl, null)
                    impl.endReplaceGroup()
                } else {
                    // An empty group keeps the group layout the same whether or not the spinner is
                    // shown.
                    impl.startReplaceGroup(1772108101)
                    impl.endReplaceGroup()
                }
                // Closes the node opened by startReusableNode.
                impl.endNode()
            } else {
                // The inputs are unchanged, so the content from the last composition is kept as
                // is.
                impl.skipToGroupEnd()
            }
            val scope = impl.closeRestartGroup()
            // When a scope comes back, RestartLambda gets the same row and the original changed
            // flags, so recomposition re-enters this function directly.
            if (scope != null) {
                scope.onRecompose = RestartLambda(row, changed, 5)
            }
        }

        // Finds the slot of value among the entries sharing hash; returns the inverted insertion point when absent.
        fun indexOfSorted(arr: rf0, value: Any?, hash: Int): Int {
            // Assumes hashes is sorted and lines up with values. An empty array gives -1, which is
            // the inverted insertion point 0.
            val size = arr.size
            if (size == 0) return -1
            val result = try {
                CollectionUtils.binarySearchInt(arr.hashes, size, hash)
            } catch (e: IndexOutOfBoundsException) {
                // A failed search is logged and 0 is returned.
                Logger3.logFailure()
                return 0
            }
            // A negative result means the hash is absent, and the search's inverted insertion
            // point is returned as is.
            if (result < 0 || value == arr.values[result]) return result
            var next = result + 1
            // Equal hashes sit next to each other, so the value is looked for forward and then
            // backward within that run.
            while (next < size && arr.hashes[next] == hash) {
                if (value == arr.values[next]) return next
                next++
            }
            var prev = result - 1
            while (prev >= 0 && arr.hashes[prev] == hash) {
                if (value == arr.values[prev]) return prev
                prev--
            }
            // The value is missing but its hash is present, so this is the slot just after the
            // run. Example: hashes [3,5,5,7] and no match at hash 5 gives next=3 and returns -4.
            return next.inv()
        }

        /**
         * The text must carry an offset; a string without one, or any malformed text, gives null
         * instead of throwing.
         */
        fun parseIsoToEpochMillis(iso: String): Long? = try {
            OffsetDateTime.parse(iso).toInstant().toEpochMilli()
        } catch (e: DateTimeParseException) {
            null
        }

        // Depth-first walk that reports visible nodes with an action and a positive range, then descends into them.
        fun collectSemanticsNodes(
            root: q4i,
            depth: Int,
            onNode: (Holder3) -> Unit
        ) {
            // LIFO stack with initial capacity 16: children are pushed in order and popped from
            // the end, so the last child is visited first.
            val stack = ObjectList2<q4i>(arrayOfNulls(16))
            // Only the root's children are seeded; the root itself is never reported.
            stack.addAll(stack.size, root.getChildren(false, false))
            while (stack.size != 0) {
                val node = stack.removeAt(stack.size - 1)
                val config = node.properties
                val key = config.scope
                // A node with a special role or the excluded key is dropped together with its
                // whole subtree.
                if (!SemanticsUtils.hasSpecialRole(node) && !key.contains(EventKeys.excluded)) {
                    val coordinates = node.getCoordinator()
                        ?: throw ComposeErrors.createError("Expected semantics node to have a coordinator.")
                    val bounds = CreationOwner.boundsOf(coordinates, true)
                    val region = ComposeDialogs.toRoundedRect(bounds)
                    // Nodes with empty or inverted bounds are skipped along with their
                    // descendants.
                    if (region.left < region.right && region.top < region.bottom) {
                        val scrollFn = key[k4i.scrollAction]
                        val maxScroll = key[EventKeys.scrollRange] as eth?
                        if (scrollFn == null || maxScroll == null ||
                            !((maxScroll.maxValue.invoke() as Number).toFloat() > 0f)
                        ) {
                            stack.addAll(stack.size, node.getChildren(false, false))
                        } else {
                            // A scrollable node is reported one level deeper, and the recursive
                            // call handles its subtree. Example: root→A→B→C where B and C scroll
                            // gives B at depth+1 and C at depth+2.
                            onNode(Holder3(node, depth + 1, region, coordinates))
                            collectSemanticsNodes(node, depth + 1, onNode)
                        }
                    }
                }
            }
        }
    }
}
