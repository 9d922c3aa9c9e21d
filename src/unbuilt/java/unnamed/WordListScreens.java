/*
 * Builds a word-choice list screen in Compose. WordListScreen resolves a WordListViewModel through
 * Koin, starts a LaunchedEffect keyed on it, and passes a composable lambda built around it to one
 * of two WalletUtils3 wrappers. WordListContent reads the view model's words, scores, answers and
 * showResults state. It hands them with remembered callbacks to ResultsContent, which draws a
 * header, one WordItem per entry and a continue button. Every composable packs per-argument change
 * bits into a dirty mask, skips its body when nothing changed, and registers an update scope so it
 * can recompose alone.
 */
package unnamed;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.text.style.TextAlign;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class WordListScreens {
    static {
        // Sample entries and answers; the results are not kept.
        Integer one = 1;
        Integer zero = 0;
        Iterable entries = bk3.j(new WordEntry[]{new WordEntry("immense", bk3.j(new String[]{"afraid", "immense", "afraidd"}), 2),
                new WordEntry("drama", bk3.j(new String[]{"afraiddd", "afraid", "afraid"}), 8),
                new WordEntry("east", bk3.j(new String[]{"either", "east", "one"}), 9)});
        // collectionSizeOrDefault gives a Collection's size, or 10 for other iterables, so three
        // entries give an initial capacity of 3.
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (WordEntry entry : (Iterable<WordEntry>) entries) {
            destination.add(Integer.valueOf(entry.score));
        }
        // Passing a zero-length array makes toArray allocate one of the right size; here scores
        // becomes {2, 8, 9}.
        Integer[] scores = (Integer[]) destination.toArray(new Integer[0]);
        kotlin.collections.MapsKt.mapOf(TuplesKt.to(zero, one), TuplesKt.to(one, zero), TuplesKt.to(2, one));
    }


    /**
     * Lays out a full-size Box that holds a vertically scrolling Column and a continue button
     * aligned to the Box's bottom center, so the button overlays the list instead of following it.
     * answers maps an entry's position to its chosen option, and a missing key reads as null.
     */
    public static final void ResultsContent(List list, Integer[] scores, Map answers, boolean showResults, boolean allComplete, Function2 onAnswerSelected, Function0 onContinue, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1502069480);
        // Each argument gets a three-bit slot starting at bit 1, where the lower bit (2, 16, 128,
        // …) means unchanged and the next (4, 32, 256, …) means changed. list uses bits 1-3 and
        // scores 4-6, and so on up to onContinue at 19-21.
        int dirty = changed | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changedInstance(scores) ? 32 : 16) | (composerImpl.changed(answers) ? 256 : 128) | (composerImpl.changed(showResults) ? 2048 : 1024) | (composerImpl.changed(allComplete) ? 16384 : 8192) | (composerImpl.changedInstance(onAnswerSelected) ? 131072 : 65536) | (composerImpl.changedInstance(onContinue) ? 1048576 : 524288);
        // 599186 = 2+16+128+1024+8192+65536+524288, the unchanged bit of all seven arguments; with
        // bit 0 added to the mask, the body is skipped only when every argument is unchanged and
        // bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier then = bzo.e(SizeKt.fillMaxSize(modifierCompanion, 1.0f), bzo.e);
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, then);

            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node is created only while the composer is inserting; on later passes the
            // existing node is reused and the setters below are applied to it.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHash, setKeyHash);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materializeModifier, setModifier);
            // The remembered scroll state starts at 0 and goes on the inner Column, so only the
            // list scrolls and keeps its position across recompositions.
            Modifier modifiedModifier = ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);

            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);

            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier modifiedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifiedModifier);

            // The Column is a second node nested in the Box, built with the same factory and
            // setters; the first endNode after the loop closes it.
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocalMap, setLocalMap);
            NodeUpdater.set(composerImpl, Integer.valueOf(columnKeyHash), setKeyHash);
            NodeUpdater.set(composerImpl, modifiedModifier2, setModifier);

            String title = StringResources_androidKt.stringResource(2131951711, composerImpl, 0);

            String details;
            // With results shown the details come from ck4.i; otherwise the string resource is
            // formatted with the scores as its arguments, copied into a fresh array for the
            // varargs call.
            if (showResults) {
                details = ck4.i(composerImpl, 211662798, 2131951713, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(211764323);
                details = StringResources_androidKt.stringResource(2131951712, Arrays.copyOf(scores, scores.length), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }

            long titleColor;
            // Both branches open a replace group, even the empty one, so the groups stay balanced
            // when showResults flips. The results view uses the theme's error color, and otherwise
            // the title color is left unspecified.
            if (showResults) {
                composerImpl.startReplaceGroup(211919850);
                titleColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.error();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(211992917);
                composerImpl.endReplaceGroup();
                titleColor = BackgroundModifiers.unspecified;
            }
            ScreenHeader.c(null, title, details, null, null, titleColor, composerImpl, 0, 25);
            SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 24.0f), composerImpl, 0);
            composerImpl.startReplaceGroup(-131704072);
            Object empty = Composer.Companion.getEmpty();
            // index starts at 0 for each pass; it is both the key into answers and the value bound
            // into each entry's callback, so the second entry reads answers.get(1).
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                if (index < 0) {
                    bk3.o();
                    throw null;
                }

                WordEntry wordEntry = (WordEntry) item;
                Integer selectedAnswer = (Integer) answers.get(index);

                // 458752 masks onAnswerSelected's bits 16-18 and 131072 is its changed bit. The
                // per-entry callback is rebuilt when that lambda changed or this slot's index
                // differs from last time, and is reused otherwise.
                boolean callbackChanged = (dirty & 458752) == 131072 | composerImpl.changed(index);
                Object onSelect = composerImpl.rememberedValue();
                if (callbackChanged || onSelect == empty) {
                    onSelect = new OptionClickLambda(onAnswerSelected, index, (byte) 1);
                    composerImpl.updateRememberedValue(onSelect);
                }

                // 8 tells WordItem to compare wordEntry by instance. dirty >> 3 & 896 moves
                // showResults' bits 10-12 into WordItem's third slot at bits 7-9, so changed bit
                // 2048 becomes 256.
                WordItem(wordEntry, selectedAnswer, showResults, (Function1) onSelect, composerImpl, 8 | (dirty >> 3 & 896));
                SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 24.0f), composerImpl, 0);
                index = nextIndex;
            }
            Spacers.closeWithSpacer(composerImpl, false, modifierCompanion, 88.0f, composerImpl);
            // Closes the Column; the button below is composed directly in the Box.
            composerImpl.endNode();
            Alignment alignment = Alignment.Companion.getBottomCenter();
            Modifier buttonModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment);
            String continueLabel = StringResources_androidKt.stringResource(2131952031, composerImpl, 0);
            // 3670016 masks onContinue's bits 19-21, and 1048576 is its changed bit.
            boolean continueChanged = (dirty & 3670016) == 1048576;
            Object onClick = composerImpl.rememberedValue();
            if (continueChanged || onClick == empty) {
                onClick = new ContinueLambda(onContinue, (byte) 1);
                composerImpl.updateRememberedValue(onClick);
            }
            // (dirty >> 6) & 896 moves allComplete's bits 13-15 into the third argument's slot at
            // bits 7-9, so 16384 becomes 256, matching allComplete's position in this call.
            ViewTreeViewModelHelper.b(continueLabel, buttonModifier, allComplete, false, null, null, (Function0) onClick, composerImpl, (dirty >> 6) & 896, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can invalidate it; otherwise the
        // scope receives every original argument and the caller's flags so it can rerun this
        // function alone.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultsContentUpdate(list, scores, answers, showResults, allComplete, onAnswerSelected, onContinue, changed));
        }
    }


    /**
     * Reads showResults through State, so this scope recomposes when it changes. Both callbacks
     * are remembered and rebuilt only for a different view model.
     */
    public static final void WordListContent(WordListViewModel viewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1012869025);
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {


            ArrayList words = viewModel.words;

            MutableState showResultsState = viewModel.showResults;

            Integer[] scores = viewModel.scores;
            n1j answers = viewModel.answers;
            boolean showResults = (Boolean) ((State) showResultsState).getValue();
            // True only when every word has an answer and results are not showing: 3 words with 3
            // answers and showResults false gives true, and it turns false once results show.
            boolean allAnswered = viewModel.answers.size() == viewModel.words.size() && !(Boolean) ((State) showResultsState).getValue();

            // dirty & 14 is viewModel's slot, and 4 means the caller reported it changed, so the
            // composer is not asked again.
            int resolveCacheSlotId = dirty & 14;
            boolean answerCallbackChanged = resolveCacheSlotId == 4 || composerImpl.changedInstance(viewModel);
            Object onAnswerSelected = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (answerCallbackChanged || onAnswerSelected == empty) {
                onAnswerSelected = new ResultsScreenLambda(viewModel);
                composerImpl.updateRememberedValue(onAnswerSelected);
            }
            Function2 answerCallback = (Function2) onAnswerSelected;
            boolean continueCallbackChanged = resolveCacheSlotId == 4 || composerImpl.changedInstance(viewModel);
            Object onContinue = composerImpl.rememberedValue();
            if (continueCallbackChanged || onContinue == empty) {
                onContinue = new ResultActionLambda(viewModel, (byte) 22);
                composerImpl.updateRememberedValue(onContinue);
            }
            // Flags of 0 make ResultsContent compare every argument itself.
            ResultsContent(words, scores, answers, showResults, allAnswered, answerCallback, (Function0) onContinue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultsScreenLambda(viewModel, changed));
        }
    }

    /**
     * defaults marks omitted arguments: 4 for modifier, 8 for onSuccess and 16 for onError. They
     * become Modifier.Companion, null and a remembered DependencyFactory5, respectively.
     */
    public static final void WordListScreen(ScreenParams params, Function0 onNavigateToChallenge, Modifier modifier, Function0 onSuccess, Function0 onError, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException for a null onNavigateToChallenge before any group
        // starts.
        onNavigateToChallenge.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1627963641);
        int dirty = changed | (composerImpl.changedInstance(params) ? 4 : 2) | (composerImpl.changedInstance(onNavigateToChallenge) ? 32 : 16);
        // A defaulted argument gets both low bits of its slot (384 = 128 + 256, likewise 3072 and
        // 24576). The skip test checks only the lower one, so a default never forces the body to
        // run by itself.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else {
            dirty |= composerImpl.changedInstance(onSuccess) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            dirty |= composerImpl.changedInstance(onError) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192, the unchanged bit of each of the five arguments; the body
        // runs if any is missing or bit 0 is set.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                onSuccess = null;
            }
            Object empty = Composer.Companion.getEmpty();
            if ((defaults & 16) != 0) {
                // Remembered once, so the same default instance is reused on every pass and does
                // not rebuild the effect below.
                Object defaultOnError = composerImpl.rememberedValue();
                if (defaultOnError == empty) {
                    defaultOnError = new DependencyFactory5((byte) 28);
                    composerImpl.updateRememberedValue(defaultOnError);
                }
                onError = (Function0) defaultOnError;
            }

            // The parameters supplier for view-model resolution is rebuilt when params changes,
            // either because its slot equals 4 or because the composer sees a new instance.
            boolean paramsChanged = (dirty & 14) == 4 || composerImpl.changedInstance(params);
            Object parametersLambda = composerImpl.rememberedValue();
            if (paramsChanged || parametersLambda == empty) {
                parametersLambda = new ResultActionLambda(params, (byte) 23);
                composerImpl.updateRememberedValue(parametersLambda);
            }

            Function0 parameters = (Function0) parametersLambda;
            o4m localViewModelStoreOwner = xga.a(composerImpl);

            // The view model cannot be resolved without a store owner; CheckThrows.illegalState receives the message
            // and nothing further is composed here.
            if (localViewModelStoreOwner == null) {
                CheckThrows.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            // The view model is resolved from the owner's ViewModelStore with its default creation
            // extras, the current Koin scope and the parameters supplier.
            id4 defaultExtras = CreationExtrasExtKt.defaultExtras(localViewModelStoreOwner);
            Scope currentScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            WordListViewModel viewModel = (WordListViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WordListViewModel.class), localViewModelStoreOwner.getViewModelStore(), null, defaultExtras, null, currentScope, parameters);


            // The effect block is rebuilt when onNavigateToChallenge changed (bits 4-6 equal 32),
            // the view model instance changed, or onError changed (bits 13-15 equal 16384).
            boolean changedInstance = (dirty & 112) == 32 | composerImpl.changedInstance(viewModel) | (dirty & 57344) == 16384;
            Object effect = composerImpl.rememberedValue();
            if (changedInstance || effect == empty) {
                effect = new WalletsFetchTask(viewModel, onNavigateToChallenge, onError, null, (byte) 12);
                composerImpl.updateRememberedValue(effect);
            }

            // LaunchedEffect restarts only when its key, the view model, changes; a block rebuilt
            // for new callbacks alone does not cancel the running coroutine.
            EffectsKt.LaunchedEffect(viewModel, (Function2) effect, composerImpl, 0);

            // A supplied onSuccess selects WalletUtils3.a, which also gets an empty string and
            // onSuccess; otherwise WalletUtils3.b is used. Separate group keys keep the two
            // branches' slots apart.
            if (onSuccess != null) {
                composerImpl.startReplaceGroup(106394266);

                Function2 composableLambdaInstance = ComposableLambdaKt.rememberComposableLambda(1393964083, true, new ContentLambda10(viewModel, (byte) 0), composerImpl, 54);
                // dirty >> 6 & 14 moves modifier's bits 7-9 into the first slot. dirty << 3 &
                // 57344 moves onSuccess's bits 10-12 to bits 13-15, the fifth slot. 196656 sets
                // fixed bits for the string and lambda slots.
                WalletUtils3.a(modifier, "", null, null, onSuccess, composableLambdaInstance, composerImpl, (dirty >> 6 & 14) | 196656 | (dirty << 3 & 57344), 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(106589349);

                Function2 composableLambdaInstance2 = ComposableLambdaKt.rememberComposableLambda(-1205432595, true, new ContentLambda10(viewModel, (byte) 1), composerImpl, 54);
                WalletUtils3.b(modifier, null, composableLambdaInstance2, composerImpl, (dirty >> 6 & 14) | 384, 2);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // modifier, onSuccess and onError may already hold their defaults here, and defaults
            // is passed along, so a restart resolves them the same way.
            endRestartGroup.updateScope(new ComponentUpdate(params, onNavigateToChallenge, modifier, onSuccess, onError, changed, defaults));
        }
    }

    /**
     * changed comes first, and text, allComplete, showResults, isCorrect and modifier fill dirty
     * slots 1-3 through 13-15 in that order. isCorrect is used as the click handler.
     */
    public static final void OptionChip(int changed, Composer composer, Modifier modifier, String text, Function0 isCorrect, boolean allComplete, boolean showResults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1733951837);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(allComplete) ? 32 : 16) | (composerImpl.changed(showResults) ? 256 : 128) | (composerImpl.changedInstance(isCorrect) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The color given to d9o.a is theme k.c while results show and k.b once all are
            // answered, otherwise transparent; showResults wins when both are true.
            long selectedAnswer;
            if (showResults) {
                composerImpl.startReplaceGroup(119602510);
                selectedAnswer = ((AppTheme) composerImpl.consume(ThemeDefaults.defaultStyle)).k.c;
                composerImpl.endReplaceGroup();
            } else if (allComplete) {
                composerImpl.startReplaceGroup(119604303);
                selectedAnswer = ((AppTheme) composerImpl.consume(ThemeDefaults.defaultStyle)).k.b;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(119605422);
                composerImpl.endReplaceGroup();
                selectedAnswer = BackgroundModifiers.transparent;
            }
            RoundedCornerShape shape = BackgroundModifiers.roundedCornerShape(24.0f);
            Modifier clipped = ClipKt.clip(modifier, BackgroundModifiers.roundedCornerShape(24.0f));
            ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
            // Modifier order matters. Clipping first keeps the background inside the 24-radius
            // shape. clickable sits outside the padding, so taps on the 8/11/8/13 padding also
            // reach isCorrect.
            Modifier styled = PaddingModifiers.padding(ClickableModifiers.clickable(d9o.a(BackgroundModifiers.background(clipped, ((AppTheme) composerImpl.consume(themeLocal)).k.a, RectangleShapeKt.getRectangleShape()), 1.5f, selectedAnswer, shape), false, null, null, isCorrect, 15), 8.0f, 11.0f, 8.0f, 13.0f);


            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);

            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, styled);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }


            NodeUpdater.set(composerImpl, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl);

            NodeUpdater.set(composerImpl, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle contentTextStyle = ((ckl) composerImpl.consume(dkl.a)).i;

            // dirty & 14 forwards text's change bits as the first argument's slot; the alignment
            // is entry 2 of TextAlign's values list.
            TextComponent.text(text, null,
                    ((AppColors) composerImpl.consume(themeLocal)).textColors.primary(),
                    null, 0L, null, null, 0L, TextAlign.Companion.values().get(2),
                    0L, 0, false, 1, 0, null, contentTextStyle,
                    composerImpl, dirty & 14, 27648,
                    105466);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope keeps the original changed flags, so a restart repeats this call exactly.
            endRestartGroup.updateScope(new LabelRowUpdate(text, allComplete, showResults, isCorrect, modifier, changed));
        }
    }

    /**
     * Draws one entry as a full-width Column: a numbered label, then a row built by l9o.a with
     * ScreenContentLambda. An Animatable, driven by an effect keyed on showResults, is handed to
     * the draw block.
     */
    public static final void WordItem(WordEntry wordEntry, Integer selectedAnswer, boolean showResults, Function1 onAnswerSelected, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-305083660);
        int dirty;
        // Slots the caller already filled are trusted; only slots left at 0 are compared here. Bit
        // 8 of changed selects instance comparison for wordEntry, as ResultsContent requests.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(wordEntry) : composerImpl.changedInstance(wordEntry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(selectedAnswer) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(showResults) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onAnswerSelected) ? 2048 : 1024;
        }
        // 1170 = 2+16+128+1024, the unchanged bits of the four arguments.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            int showResultsBits = dirty >> 6;

            Object animatable = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (animatable == empty) {
                // Created once, starting at 0 with a visibility threshold of 0.01, so it survives
                // recomposition and later animations start from its current value.
                animatable = AnimatableKt.Animatable(0.0f, 0.01f);
                composerImpl.updateRememberedValue(animatable);
            }
            v10 animatedValueController = (v10) animatable;
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());

            Boolean boxedShowResults = showResults;
            // showResultsBits holds showResults' slot in bits 1-3. An uncertain slot asks the
            // composer, and a slot whose bits & 6 equal 4 is known changed. A new Animatable
            // instance or Density also rebuilds the block.
            boolean changedShowResults = ((showResultsBits & 14 ^ 6) > 4 && composerImpl.changed(showResults) || (showResultsBits & 6) == 4) | composerImpl.changedInstance(animatedValueController) | composerImpl.changed(density);

            Object effect = composerImpl.rememberedValue();
            if (changedShowResults || effect == empty) {
                effect = new ChangeEffectLambda(showResults, animatedValueController, density, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on showResults, so the effect restarts each time results are shown or hidden.
            EffectsKt.LaunchedEffect(boxedShowResults, (Function2) effect, composerImpl, 0);
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);

            boolean animatableChanged = composerImpl.changedInstance(animatedValueController);
            Object drawBlock = composerImpl.rememberedValue();
            if (animatableChanged || drawBlock == empty) {
                drawBlock = new ValueDrawLambda(animatedValueController, (byte) 0);
                composerImpl.updateRememberedValue(drawBlock);
            }
            Function1 drawLambda = (Function1) drawBlock;

            Modifier padded = PaddingModifiers.padding(neo.g(fillWidth, drawLambda), 32.0f, 0.0f, 2);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);

            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());

            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }


            NodeUpdater.set(composerImpl, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(compoundKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, materializeModifier, ComposeUiNode.Companion.getSetModifier());


            Modifier labelModifier = PaddingModifiers.padding(modifierCompanion, 0.0f, 16.0f, 1);
            // The score is followed by a dot, so score 8 gives "8.".
            String label = wordEntry.score + ".";
            TextStyle labelMedium = ((ckl) composerImpl.consume(dkl.a)).i;

            // 48 sets both low bits of the second slot, the one for labelModifier.
            TextComponent.text(label, labelModifier,
                    ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(),
                    null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, labelMedium, composerImpl,
                    48, 0, 131064);

            // rememberComposableLambda keeps one lambda instance across passes and updates what it
            // captured, so selection and results reach the options without a new lambda.
            l9o.a(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null,
                    ComposableLambdaKt.rememberComposableLambda(1949322408, true, new ScreenContentLambda(wordEntry, selectedAnswer, showResults, onAnswerSelected, (byte) 0), composerImpl, 54),
                    composerImpl, 3078);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the same four arguments and flags so this entry can recompose without its
            // parent.
            endRestartGroup.updateScope(new WordItemUpdate(wordEntry, selectedAnswer, showResults, onAnswerSelected, changed, (byte) 0));
        }
    }
}
