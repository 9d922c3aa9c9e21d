/*
 * Packs many two-argument callbacks into one Function2: caseId picks a branch, and receiver is the
 * single captured object, cast to whatever type that branch expects. Most branches draw a
 * composable for an item through the Compose Composer. They either forward straight to a view
 * function or first ask the composer whether to run, skipping the group otherwise. Other branches
 * compute bottom-sheet anchors from a measured size, select all text, forward toggle events to
 * view models, start a press animation on a view, wake channels or a continuation when observed
 * state changes, and store a pointer offset. A receiver whose type does not match its caseId fails
 * with ClassCastException.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.init.list.AccountItem;
import com.peldevex.tonkeeper.ui.screen.init.step.SelectScreen;

import java.time.OffsetDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import com.peldevex.tonkeeper.R;
import kotlin.jvm.internal.Ref;

public final class SwitchLambda5 implements Function2 {
    /**
     * Branch selector read once per invoke; values 0 to 28 have their own case, and any other
     * value falls through to the pointer branch at the end.
     */
    public final byte caseId;
    /**
     * Captured object for the chosen branch; its runtime type must match the cast performed in
     * that branch.
     */
    public final Object receiver;

    public SwitchLambda5(Object receiver, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CancellableContinuation continuation = null;
        Object result = null;
        switch (this.caseId) {
            case 0: {
                ComposableBlock block = (ComposableBlock) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Forwards to the block's content with flags from updateChangedFlags(1), whatever
                // Integer was passed in; cases 2, 7 to 10, 12, 15, 19 and 22 follow the same
                // pattern for other receivers.
                block.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ModalSheetState sheetState = (ModalSheetState) this.receiver;
                PackedSize size = (PackedSize) first;
                float maxHeight = PackedConstraints.maxHeight(((PackedConstraints) second).packedValue);
                // A LinkedHashMap keeps insertion order Hidden, PartiallyExpanded, Expanded;
                // Hidden is always present and sits at the full maximum height.
                Map anchors = new LinkedHashMap<>();
                SheetStage target = SheetStage.Hidden;
                anchors.put(target, maxHeight);
                // the lower 32 bits hold the measured height
                float height = (int) (size.packedValue & 0xffffffffL);
                float halfHeight = maxHeight / 2.0F;
                // The half-height stop is added only when the content is taller than half the
                // available height and the state does not skip partial expansion; e.g. maxHeight
                // 800 and height 600 puts PartiallyExpanded at 400.
                if (height > halfHeight && !sheetState.skipPartiallyExpanded) {
                    anchors.put(SheetStage.PartiallyExpanded, halfHeight);
                }
                int contentHeight = (int) (size.packedValue & 0xffffffffL);
                // Zero-height content gets no Expanded anchor; otherwise the offset is maxHeight
                // minus content height clamped at 0, so 800 and 600 give 200 and content taller
                // than 800 gives 0.
                if (contentHeight != 0) {
                    anchors.put(SheetStage.Expanded, Math.max(0.0F, maxHeight - contentHeight));
                }
                SheetAnchors sheetAnchors = new SheetAnchors(anchors);
                // Picks the target from the current stage's ordinal. Ordinal 0 keeps Hidden,
                // ordinal 1 wants Expanded, and ordinal 2 prefers PartiallyExpanded, then
                // Expanded. Whenever the wanted anchor is absent, the target stays Hidden.
                int ordinal = ((SheetStage) ((State) sheetState.anchoredState.currentValue).getValue()).ordinal();
                if (ordinal != 0) {
                    SheetStage candidate;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal calls Exhaustive.noWhenBranchMatched, and if that
                            // returns, this branch yields null instead of a pair.
                            Exhaustive.noWhenBranchMatched();
                            return result;
                        }
                        candidate = SheetStage.PartiallyExpanded;
                        if (!anchors.containsKey(candidate)) {
                            candidate = SheetStage.Expanded;
                            if (anchors.containsKey(candidate)) {
                                target = candidate;
                            }
                        } else {
                            target = candidate;
                        }
                    } else {
                        candidate = SheetStage.Expanded;
                        if (anchors.containsKey(candidate)) {
                            target = candidate;
                        }
                    }
                }
                // Result is a pair of the anchor set and the chosen target stage.
                result = TuplesKt.to(sheetAnchors, target);
                return result;
            }
            case 2: {
                SectionState state = (SectionState) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                SectionViews.section(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                SelectionDirection direction = (SelectionDirection) this.receiver;
                TextSelection selection = (TextSelection) first;
                ((Boolean) second).getClass();
                // Selects the whole text, passing the endpoints as (length, 0) when the direction
                // is reversed and as (0, length) otherwise; the Boolean argument is only
                // null-checked.
                return direction.reversed
                        ? selection.select(selection.layout.input.source.text.length(), 0)
                        : selection.select(0, selection.layout.input.source.text.length());
            }
            case 4: {
                SendChannelRegistry registry = (SendChannelRegistry) this.receiver;
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                // Holder for what the collect lambda gathers from the observers; the cast further
                // down expects a List or null there.
                ValueHolder holder = new ValueHolder(0);
                // The slot scan and the channel offers below both run inside registry.lock.
                synchronized (registry.lock) {
                    SlotSet observers = registry.observers;
                    CollectLambda collect = new CollectLambda(set, registry, holder, (byte) 14);
                    FunctionArity.check(1, collect);
                    Object[] elements = observers.elements;
                    long[] metadata = observers.metadata;
                    // walks the occupied slots of the open-addressing set, eight per metadata word
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A word whose masked test equals the constant is passed over without
                            // inspecting any of its eight bytes.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Eight slots for every word before the last and seven for the
                                // last: for group < lastGroup the shifted value is 0, and for
                                // group == lastGroup ~0 >>> 31 is 1, giving 8 - 1 = 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks a slot to visit, whose element is
                                    // at index group * 8 + slot; shifting right by 8 then brings
                                    // the next slot's byte down.
                                    if ((slots & 0xffL) < 128L) {
                                        collect.invoke(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // A count other than 8 means the last word has just been
                                // processed, so the walk stops.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Stays null when nothing was collected, in which case no channel is offered
                    // anything.
                    List channels = (List) holder.value;
                    if (channels != null) {
                        int channelCount = channels.size();
                        for (int i = 0; i < channelCount; i++) {
                            // Offers Unit to each collected channel in turn; a RuntimeException
                            // from one channel is swallowed so the remaining channels are still
                            // offered.
                            try {
                                ((SendChannel) channels.get(i)).offer(Unit.INSTANCE);
                            } catch (RuntimeException closed) {
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                StatusBadge badge = (StatusBadge) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Composer gate shared by cases 5, 6, 14, 16 to 18, 21, 23, 24 and 27. The low two
                // bits equal to 2 clear shouldRun, and bit 0 goes in as the second flag; e.g.
                // changed 2 gives (false, 0), while changed 3 gives (true, 1). When shouldExecute
                // returns false, the group is skipped instead of drawn.
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    BadgeViews.badge(badge, null, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ScreenState screenState = (ScreenState) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // Maps the screen state's ordinals 0, 1 and 2 to three different drawables;
                    // any other ordinal calls Exhaustive.noWhenBranchMatched and, if that returns,
                    // yields null.
                    int ordinal = screenState.ordinal();
                    int iconRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Exhaustive.noWhenBranchMatched();
                                return result;
                            }
                            iconRes = R.drawable.ic_ton_diamond_24;
                        } else {
                            iconRes = R.drawable.ic_trending_up_24;
                        }
                    } else {
                        iconRes = R.drawable.ic_shield_alert_24;
                    }
                    // Loads the chosen drawable through the composer so it can be drawn as an
                    // icon.
                    ImagePainter painter = Painters.painterResource(iconRes, composerImpl, 0);
                    CompositionKey themeKey = ThemeDefaults.defaultStyle;
                    // Draws the icon inside a circle with the 44 and 28 size values, taking the
                    // circle's background color and the icon's secondary color from the theme read
                    // through themeKey.
                    CommonViews.iconCircle(painter, null, 44.0F, 28.0F,
                            ((AppColors) composerImpl.consume(themeKey)).backgroundColors.content(),
                            ((AppColors) composerImpl.consume(themeKey)).iconColors.secondary(), composerImpl, 3464, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 7: {
                RowItem item = (RowItem) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Same forwarding pattern as case 0, here for a row item.
                RowViews.row(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                EntryItem item = (EntryItem) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                EntryViews.entry(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                CardItem item = (CardItem) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                CardViews.card(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                HeaderItem item = (HeaderItem) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                HeaderViews.header(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                // Sends a ToggleAction carrying the key and the new state; key.getClass() throws
                // on a null key before anything is sent.
                ActionViewModel viewModel = (ToggleViewModel) this.receiver;
                String key = (String) first;
                boolean booleanValue = (Boolean) second;
                key.getClass();
                viewModel.sendAction(new ToggleAction(key, booleanValue));
                return Unit.INSTANCE;
            }
            case 12: {
                FooterItem item = (FooterItem) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                FooterViews.footer(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ActionViewModel viewModel = (SwitchViewModel) this.receiver;
                String key = (String) first;
                boolean booleanValue = (Boolean) second;
                key.getClass();
                // Same as case 11 but builds a SwitchAction for a different view model type.
                viewModel.sendAction(new SwitchAction(key, booleanValue));
                return Unit.INSTANCE;
            }
            case 14: {
                LabelItem item = (LabelItem) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // The item's text is converted for display before it reaches the label view.
                    LabelViews.label(TextValues.toDisplay(item.text), null, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                BannerItem item = (BannerItem) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                BannerViews.banner(item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                TextItem item = (TextItem) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // Resolves the item's text through the composer, then draws it as a single
                    // text line.
                    CommonViews.textLine(TextResources.resolve(composerImpl, item.text), 0, 0L, 0L, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ChartItem item = (ChartItem) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // Same chart call as case 18, but the chart data comes from an item field
                    // instead of being the receiver itself.
                    ChartViews.chart(item.chart, 0.0F, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ChartData data = (ChartData) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    ChartViews.chart(data, 0.0F, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSection section = (ComposableSection) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                section.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                View view = (View) this.receiver;
                float floatValue = (Float) first;
                float floatValue2 = (Float) second;
                // Moves the pivot to the given point so the view shrinks toward it, then animates
                // both scales to 0.985 over 120 ms with no start delay, using the shared
                // decelerate interpolator.
                view.setPivotX(floatValue);
                view.setPivotY(floatValue2);
                view.animate().scaleX(0.985F).scaleY(0.985F).setStartDelay(0L).setDuration(120L)
                        .setInterpolator(ViewUtils.decelerateInterpolator).start();
                return Unit.INSTANCE;
            }
            case 21: {
                TitleItem item = (TitleItem) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    TitleViews.title(item.title, null, false, composerImpl, 0, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                OffsetDateTime dateTime = (OffsetDateTime) this.receiver;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                DateViews.dateLabel(dateTime, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                IconItem item = (IconItem) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // Draws the item's image in a 44-size circle; case 24 makes the identical call
                    // for an IconRow.
                    CommonViews.imageCircle(item.image, null, 44.0F, null, null, null, null, null, null, composerImpl, 384, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                IconRow row = (IconRow) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    CommonViews.imageCircle(row.image, null, 44.0F, null, null, null, null, null, null, composerImpl, 384, 2042);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineStateHolder stateHolder = (CoroutineStateHolder) this.receiver;
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                synchronized (stateHolder.stateLock) {
                    // Changes are recorded only when the phase compares at or after Idle;
                    // otherwise the set is ignored and no continuation is resumed.
                    if (((ComposerPhase) stateHolder.state.getValue()).compareTo(ComposerPhase.Idle) >= 0) {
                        MutableSlotSet pendingChanges = stateHolder.pendingChanges;
                        // A SlotSetWrapper is walked directly over its backing slot arrays, and
                        // any other Set is iterated normally; both paths apply the same
                        // TrackedScope filter.
                        if (set instanceof SlotSetWrapper) {
                            MutableSlotSet wrapped = ((SlotSetWrapper) set).set;
                            Object[] elements = wrapped.elements;
                            long[] metadata = wrapped.metadata;
                            // walks the occupied slots of the open-addressing set, eight per metadata word
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // A TrackedScope is queued only when it has flag 1,
                                                // while elements of any other type are always
                                                // queued.
                                                if (!(element instanceof TrackedScope) || ((TrackedScope) element).hasFlag(1)) {
                                                    pendingChanges.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof TrackedScope && !((TrackedScope) element).hasFlag(1)) {
                                    continue;
                                }
                                pendingChanges.add(element);
                            }
                        }
                        // The continuation is taken while the lock is still held, but it is
                        // resumed only after the synchronized block ends.
                        continuation = stateHolder.takeContinuation();
                        result = continuation;
                    }
                }
                // result stays null when the phase check failed or takeContinuation returned null.
                // Otherwise the continuation resumes outside stateLock, so whatever resumeWith
                // triggers runs without that lock held.
                if (result != null) {
                    ResultCompanion companion = Results.companion;
                    continuation.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 26:
                // Passes the Integer and the context element straight to SafeCollector_commonKt.a
                // and returns whatever it returns.
                return SafeCollector_commonKt.a((SafeCollector) this.receiver, (Integer) first, (CoroutineContext.Element) second);
            case 27: {
                AvatarItem avatar = (AvatarItem) this.receiver;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flag)) {
                    // Reads the body text style from the type scale read through the composer and
                    // passes it to the avatar's image circle, with a flag mask that differs from
                    // cases 23 and 24.
                    TextStyle style = ((TypeScale) composerImpl.consume(TypeScaleLocals.localTypeScale)).body;
                    CommonViews.imageCircle(avatar.content.image, null, 44.0F, style, null, null, null, null, null, composerImpl, 384, 2034);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
                // Forwards the checked account and its Boolean state to the select screen and
                // returns that call's result.
                return SelectScreen.onAccountChecked((SelectScreen) this.receiver, (AccountItem) first, (Boolean) second);
            default: {
                // Any caseId not matched above lands here: the pointer change is consumed and its
                // packed offset is written into the captured LongRef.
                Ref.LongRef longHolder = (Ref.LongRef) this.receiver;
                PointerInput change = (PointerInput) first;
                PackedOffset offset = (PackedOffset) second;
                change.consume();
                longHolder.value = offset.packedValue;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Alternate constructor; the flags argument is ignored, and only receiver and caseId are
     * stored.
     */
    public SwitchLambda5(Object receiver, int flags, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }
}
