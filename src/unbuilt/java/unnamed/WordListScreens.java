package unnamed;
import kotlin.jvm.internal.Reflection;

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

public abstract class WordListScreens {
    static {
        // Sample entries and answers; the results are not kept.
        Integer one = 1;
        Integer zero = 0;
        Iterable entries = bk3.j(new WordEntry[]{new WordEntry("immense", bk3.j(new String[]{"afraid", "immense", "afraidd"}), 2),
                new WordEntry("drama", bk3.j(new String[]{"afraiddd", "afraid", "afraid"}), 8),
                new WordEntry("east", bk3.j(new String[]{"either", "east", "one"}), 9)});
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (WordEntry entry : (Iterable<WordEntry>) entries) {
            destination.add(Integer.valueOf(entry.score));
        }
        Integer[] scores = (Integer[]) destination.toArray(new Integer[0]);
        kotlin.collections.MapsKt.mapOf(TuplesKt.to(zero, one), TuplesKt.to(one, zero), TuplesKt.to(2, one));
    }


    /**
     * Each argument owns a 3-bit field in dirty, shifted by 3 per position: the higher value of a
     * pair (4, 32, 256, ...) marks it changed, the lower one unchanged.
     */
    public static final void ResultsContent(List list, Integer[] scores, Map answers, boolean showResults, boolean allComplete, Function2 onAnswerSelected, Function0 onContinue, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-1502069480);
        int dirty = changed | (composerImpl.g(list) ? 4 : 2) | (composerImpl.i(scores) ? 32 : 16) | (composerImpl.g(answers) ? 256 : 128) | (composerImpl.h(showResults) ? 2048 : 1024) | (composerImpl.h(allComplete) ? 16384 : 8192) | (composerImpl.i(onAnswerSelected) ? 131072 : 65536) | (composerImpl.i(onContinue) ? 1048576 : 524288);
        // 599187 keeps bit 0 and the low bit of every field; 599186 means all seven fields read
        // unchanged, and only then is the body skipped through U().
        if (composerImpl.R(dirty & 1, (dirty & 599187) != 599186)) {
            b9b modifierCompanion = b9b.b;
            e9b then = bzo.e(hyi.c(modifierCompanion, 1.0f), bzo.e);
            nwa rememberBoxMeasurePolicy = h52.c(uw8.d, false);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            zmf localMap = composerImpl.m();
            e9b materializeModifier = jvo.f(composerImpl, then);

            tq3.p.getClass();
            composerImpl.e0();
            boolean inserting = composerImpl.S;
            xz8 nodeFactory = im9.V3;
            // While inserting, a new node comes from the factory; otherwise the existing one is
            // reused. The setters below run in both cases and in this order.
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            sq3 setMeasurePolicy = uw8.x3;
            g0p.j(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy);
            sq3 setLocalMap = uw8.w3;
            g0p.j(composerImpl, localMap, setLocalMap);
            Integer keyHash = compoundKeyHash;
            sq3 setKeyHash = uw8.y3;
            g0p.j(composerImpl, keyHash, setKeyHash);
            g0p.f(composerImpl);
            sq3 setModifier = uw8.v3;
            g0p.j(composerImpl, materializeModifier, setModifier);
            e9b modifiedModifier = vto.o(modifierCompanion, vto.m(composerImpl), 14);

            fl3 columnMeasurePolicy = dl3.a(i5d.c, uw8.v1, composerImpl, 0);

            int columnKeyHash = Long.hashCode(composerImpl.T);

            zmf columnLocalMap = composerImpl.m();

            e9b modifiedModifier2 = jvo.f(composerImpl, modifiedModifier);

            composerImpl.e0();

            // Same node sequence as the outer box, for the column nested inside it.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.n0();
            }
            g0p.j(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            g0p.j(composerImpl, columnLocalMap, setLocalMap);
            yy2.v(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            g0p.j(composerImpl, modifiedModifier2, setModifier);

            String title = tho.h(composerImpl, 2131951711);

            String details;
            // Each branch opens its own group with a distinct key, so toggling showResults swaps
            // groups instead of mixing their slots.
            if (showResults) {
                details = ck4.i(composerImpl, 211662798, 2131951713, composerImpl, false);
            } else {
                composerImpl.a0(211764323);
                // The scores are copied into a fresh array before being handed to the formatter
                // with resource 2131951712.
                details = tho.g(2131951712, Arrays.copyOf(scores, scores.length), composerImpl);
                composerImpl.r(false);
            }

            long titleColor;
            if (showResults) {
                composerImpl.a0(211919850);
                titleColor = ((AppTheme) composerImpl.k(ThemeDefaults.a)).l.c;
                composerImpl.r(false);
            } else {
                composerImpl.a0(211992917);
                composerImpl.r(false);
                titleColor = jk3.g;
            }
            ScreenHeader.c(null, title, details, null, null, titleColor, composerImpl, 0, 25);
            oco.e(composerImpl, hyi.e(modifierCompanion, 24.0f));
            composerImpl.a0(-131704072);
            mia empty = yq3.a;
            int index = 0;
            // Rows are matched by position: the row index is both the key read from answers and
            // the value bound into onAnswerSelected, so list order must stay stable.
            for (Object item : list) {
                int nextIndex = index + 1;
                // A negative index only follows int overflow; that path ends in bk3.o() and the
                // throw and never reaches the row.
                if (index < 0) {
                    bk3.o();
                    throw null;
                }

                WordEntry wordEntry = (WordEntry) item;
                // null while this row has no answer yet.
                Integer selectedAnswer = (Integer) answers.get(index);

                // Each row remembers its own callback, rebuilt when onAnswerSelected's field reads
                // changed (131072) or the stored index differs.
                boolean callbackChanged = (dirty & 458752) == 131072 | composerImpl.e(index);
                Object onSelect = composerImpl.M();
                if (callbackChanged || onSelect == empty) {
                    onSelect = new OptionClickLambda(onAnswerSelected, index, (byte) 1);
                    composerImpl.k0(onSelect);
                }

                // Bit 8 makes WordItem compare wordEntry with i(); dirty >> 3 & 896 moves
                // showResults' field (1024/2048) into WordItem's third field (128/256).
                WordItem(wordEntry, selectedAnswer, showResults, (Function1) onSelect, composerImpl, 8 | (dirty >> 3 & 896));
                oco.e(composerImpl, hyi.e(modifierCompanion, 24.0f));
                index = nextIndex;
            }
            // Bottom spacing of 88, then the column is closed; the button below is placed in the
            // outer box.
            m94.y(composerImpl, false, modifierCompanion, 88.0f, composerImpl);
            composerImpl.r(true);
            tu1 alignment = uw8.x;
            e9b buttonModifier = l52.a.a(modifierCompanion, alignment);
            String continueLabel = tho.h(composerImpl, 2131952031);
            // Only the onContinue field (1048576) decides whether the click lambda is rebuilt.
            boolean continueChanged = (dirty & 3670016) == 1048576;
            Object onClick = composerImpl.M();
            if (continueChanged || onClick == empty) {
                onClick = new ContinueLambda(onContinue, (byte) 1);
                composerImpl.k0(onClick);
            }
            // (dirty >> 6) & 896 carries allComplete's field (8192/16384) into the third field
            // (128/256), the one receiving allComplete.
            ViewTreeViewModelHelper.b(continueLabel, buttonModifier, allComplete, false, null, null, (Function0) onClick, composerImpl, (dirty >> 6) & 896, 56);
            composerImpl.r(true);
        } else {
            composerImpl.U();
        }
        vyg endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original changed value, not dirty, so a restart
            // recomputes every comparison.
            endRestartGroup.d = new ResultsContentUpdate(list, scores, answers, showResults, allComplete, onAnswerSelected, onContinue, changed);
        }
    }


    public static final void WordListContent(WordListViewModel viewModel, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(1012869025);
        // viewModel's field is 4 when changed and 2 when unchanged; the body is skipped only for
        // the unchanged pattern.
        int dirty = (composerImpl.i(viewModel) ? 4 : 2) | changed;
        if (composerImpl.R(dirty & 1, (dirty & 3) != 2)) {


            ArrayList words = viewModel.words;

            c0c showResultsState = viewModel.showResults;

            Integer[] scores = viewModel.scores;
            n1j answers = viewModel.answers;
            boolean showResults = (Boolean) ((h1j) showResultsState).getValue();
            // True only when the number of answers equals the number of words and results are not
            // yet shown; only counts are compared.
            boolean allAnswered = viewModel.answers.size() == viewModel.words.size() && !(Boolean) ((h1j) showResultsState).getValue();

            int resolveCacheSlotId = dirty & 14;
            // A field of 4 means the caller already flagged viewModel as changed; otherwise i()
            // compares it with the stored instance.
            boolean answerCallbackChanged = resolveCacheSlotId == 4 || composerImpl.i(viewModel);
            Object onAnswerSelected = composerImpl.M();
            mia empty = yq3.a;
            if (answerCallbackChanged || onAnswerSelected == empty) {
                onAnswerSelected = new ResultsScreenLambda(viewModel);
                composerImpl.k0(onAnswerSelected);
            }
            Function2 answerCallback = (Function2) onAnswerSelected;
            boolean continueCallbackChanged = resolveCacheSlotId == 4 || composerImpl.i(viewModel);
            Object onContinue = composerImpl.M();
            if (continueCallbackChanged || onContinue == empty) {
                onContinue = new ResultActionLambda(viewModel, (byte) 22);
                composerImpl.k0(onContinue);
            }
            // Passing 0 leaves all decisions to ResultsContent's own comparisons.
            ResultsContent(words, scores, answers, showResults, allAnswered, answerCallback, (Function0) onContinue, composerImpl, 0);
        } else {
            composerImpl.U();
        }
        vyg endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ResultsScreenLambda(viewModel, changed);
        }
    }

    /**
     * Bits 4, 8 and 16 of defaults mark modifier, onSuccess and onError as omitted.
     */
    public static final void WordListScreen(ScreenParams params, Function0 onNavigateToChallenge, e9b modifier, Function0 onSuccess, Function0 onError, zq3 composer, int changed, int defaults) {
        // Throws NullPointerException at once when onNavigateToChallenge is null.
        onNavigateToChallenge.getClass();
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-1627963641);
        int dirty = changed | (composerImpl.i(params) ? 4 : 2) | (composerImpl.i(onNavigateToChallenge) ? 32 : 16);
        if ((defaults & 4) != 0) {
            // An omitted argument fills its whole field (384 = 128 | 256), which masks to the
            // unchanged pattern.
            dirty |= 384;
        } else {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else {
            dirty |= composerImpl.i(onSuccess) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            dirty |= composerImpl.i(onError) ? 16384 : 8192;
        }
        if (composerImpl.R(dirty & 1, (dirty & 9363) != 9362)) {
            if ((defaults & 4) != 0) {
                modifier = b9b.b;
            }
            if ((defaults & 8) != 0) {
                // A null onSuccess selects the second layout further down.
                onSuccess = null;
            }
            mia empty = yq3.a;
            if ((defaults & 16) != 0) {
                // The default onError is remembered, so the same instance is kept across
                // recompositions and does not rebuild the effect below.
                Object defaultOnError = composerImpl.M();
                if (defaultOnError == empty) {
                    defaultOnError = new DependencyFactory5((byte) 28);
                    composerImpl.k0(defaultOnError);
                }
                onError = (Function0) defaultOnError;
            }

            boolean paramsChanged = (dirty & 14) == 4 || composerImpl.i(params);
            Object parametersLambda = composerImpl.M();
            // Rebuilt whenever params changes, so the parameters lambda always wraps the current
            // params.
            if (paramsChanged || parametersLambda == empty) {
                parametersLambda = new ResultActionLambda(params, (byte) 23);
                composerImpl.k0(parametersLambda);
            }

            Function0 parameters = (Function0) parametersLambda;
            o4m localViewModelStoreOwner = xga.a(composerImpl);

            // The view model cannot be resolved without a store owner; v60.m receives the message
            // and nothing further is composed here.
            if (localViewModelStoreOwner == null) {
                v60.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            id4 defaultExtras = CreationExtrasExtKt.defaultExtras(localViewModelStoreOwner);
            Scope currentScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            // Resolved by class from the owner's ViewModelStore within the current Koin scope.
            WordListViewModel viewModel = (WordListViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WordListViewModel.class), localViewModelStoreOwner.getViewModelStore(), null, defaultExtras, null, currentScope, parameters);


            // Rebuilt when onNavigateToChallenge, the view model or onError changes; an omitted
            // onError never counts as changed.
            boolean changedInstance = (dirty & 112) == 32 | composerImpl.i(viewModel) | (dirty & 57344) == 16384;
            Object effect = composerImpl.M();
            if (changedInstance || effect == empty) {
                effect = new WalletsFetchTask(viewModel, onNavigateToChallenge, onError, null, (byte) 12);
                composerImpl.k0(effect);
            }

            vt5.d(composerImpl, viewModel, (Function2) effect);

            // Distinct group keys keep the two layouts apart when onSuccess switches between null
            // and non-null.
            if (onSuccess != null) {
                composerImpl.a0(106394266);

                Function2 composableLambdaInstance = nuo.f(1393964083, new ContentLambda10(viewModel, (byte) 0), composerImpl);
                // modifier's field moves to the first slot (>> 6) and onSuccess's to the fifth (<<
                // 3); 196656 fills the fields of the literal "" and the content lambda.
                WalletUtils3.a(modifier, "", null, null, onSuccess, composableLambdaInstance, composerImpl, (dirty >> 6 & 14) | 196656 | (dirty << 3 & 57344), 12);
                composerImpl.r(false);
            } else {
                composerImpl.a0(106589349);

                Function2 composableLambdaInstance2 = nuo.f(-1205432595, new ContentLambda10(viewModel, (byte) 1), composerImpl);
                // 384 fills the third field, the content lambda's.
                WalletUtils3.b(modifier, null, composableLambdaInstance2, composerImpl, (dirty >> 6 & 14) | 384, 2);
                composerImpl.r(false);
            }
        } else {
            composerImpl.U();
        }

        vyg endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComponentUpdate(params, onNavigateToChallenge, modifier, onSuccess, onError, changed, defaults);
        }
    }

    /**
     * Fields in dirty: text 4/2, allComplete 32/16, showResults 256/128, isCorrect 2048/1024,
     * modifier 16384/8192; the parameter order differs from this bit order.
     */
    public static final void OptionChip(int changed, zq3 composer, e9b modifier, String text, Function0 isCorrect, boolean allComplete, boolean showResults) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-1733951837);
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.h(allComplete) ? 32 : 16) | (composerImpl.h(showResults) ? 256 : 128) | (composerImpl.i(isCorrect) ? 2048 : 1024) | (composerImpl.g(modifier) ? 16384 : 8192);
        if (composerImpl.R(dirty & 1, (dirty & 9363) != 9362)) {
            long selectedAnswer;
            // showResults takes precedence over allComplete; with neither, the fixed color jk3.f
            // is used.
            if (showResults) {
                composerImpl.a0(119602510);
                selectedAnswer = ((AppTheme) composerImpl.k(ThemeDefaults.a)).k.c;
                composerImpl.r(false);
            } else if (allComplete) {
                composerImpl.a0(119604303);
                selectedAnswer = ((AppTheme) composerImpl.k(ThemeDefaults.a)).k.b;
                composerImpl.r(false);
            } else {
                composerImpl.a0(119605422);
                composerImpl.r(false);
                selectedAnswer = jk3.f;
            }
            veh shape = weh.a(24.0f);
            e9b clipped = mso.e(modifier, weh.a(24.0f));
            zn5 themeLocal = ThemeDefaults.a;
            // Vertical padding is uneven: 11 above, 13 below.
            e9b styled = alo.l(ycn.f(d9o.a(r4k.d(clipped, ((AppTheme) composerImpl.k(themeLocal)).k.a, wso.a), 1.5f, selectedAnswer, shape), false, null, null, isCorrect, 15), 8.0f, 11.0f, 8.0f, 13.0f);


            nwa boxMeasurePolicy = h52.c(uw8.s, false);

            int compoundKeyHash = Long.hashCode(composerImpl.T);
            zmf localMap = composerImpl.m();
            e9b materializeModifier = jvo.f(composerImpl, styled);
            tq3.p.getClass();
            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.l(im9.V3);
            } else {
                composerImpl.n0();
            }


            g0p.j(composerImpl, boxMeasurePolicy, uw8.x3);

            g0p.j(composerImpl, localMap, uw8.w3);
            g0p.j(composerImpl, Integer.valueOf(compoundKeyHash), uw8.y3);
            g0p.f(composerImpl);

            g0p.j(composerImpl, materializeModifier, uw8.v3);
            qek contentTextStyle = ((ckl) composerImpl.k(dkl.a)).i;

            // dirty & 14 forwards text's field as the first argument's field.
            odk.b(text, null,
                    ((AppTheme) composerImpl.k(themeLocal)).b.a,
                    null, 0L, null, null, 0L, new aak(3),
                    0L, 0, false, 1, 0, null, contentTextStyle,
                    composerImpl, dirty & 14, 27648,
                    105466);

            composerImpl.r(true);
        } else {
            composerImpl.U();
        }

        vyg endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabelRowUpdate(text, allComplete, showResults, isCorrect, modifier, changed);
        }
    }

    public static final void WordItem(WordEntry wordEntry, Integer selectedAnswer, boolean showResults, Function1 onAnswerSelected, zq3 composer, int changed) {
        ni7 composerImpl = (ni7) composer;
        composerImpl.c0(-305083660);
        int dirty;
        // Fields the caller already filled are kept; only a zero field is compared here. Bit 8 of
        // changed selects i() instead of g() for wordEntry.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.g(wordEntry) : composerImpl.i(wordEntry)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.g(selectedAnswer) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.h(showResults) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.i(onAnswerSelected) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of the four fields; 1170 means all four read unchanged.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            int showResultsBits = dirty >> 6;

            Object animatable = composerImpl.M();
            mia empty = yq3.a;
            // Created once at 0 and kept for this slot, even when wordEntry changes.
            if (animatable == empty) {
                animatable = fn8.e(0.0f);
                composerImpl.k0(animatable);
            }
            v10 animatedValueController = (v10) animatable;
            l55 density = (l55) composerImpl.k(fs3.h);

            Boolean boxedShowResults = showResults;
            // showResults' field in dirty: 256 counts as changed, 128 or 384 as unchanged, and 0
            // is decided by h().
            boolean changedShowResults = ((showResultsBits & 14 ^ 6) > 4 && composerImpl.h(showResults) || (showResultsBits & 6) == 4) | composerImpl.i(animatedValueController) | composerImpl.g(density);

            Object effect = composerImpl.M();
            if (changedShowResults || effect == empty) {
                effect = new ChangeEffectLambda(showResults, animatedValueController, density, null);
                composerImpl.k0(effect);
            }
            vt5.d(composerImpl, boxedShowResults, (Function2) effect);
            b9b modifierCompanion = b9b.b;
            e9b fillWidth = hyi.d(modifierCompanion, 1.0f);

            boolean animatableChanged = composerImpl.i(animatedValueController);
            Object drawBlock = composerImpl.M();
            // Rebuilt only if the controller instance changes, which the single remembered
            // controller otherwise prevents.
            if (animatableChanged || drawBlock == empty) {
                drawBlock = new ValueDrawLambda(animatedValueController, (byte) 0);
                composerImpl.k0(drawBlock);
            }
            Function1 drawLambda = (Function1) drawBlock;

            e9b padded = alo.k(neo.g(fillWidth, drawLambda), 32.0f, 0.0f, 2);
            fl3 columnMeasurePolicy = dl3.a(i5d.c, uw8.v1, composerImpl, 0);

            int compoundKeyHash = Long.hashCode(composerImpl.T);

            zmf localMap = composerImpl.m();
            e9b materializeModifier = jvo.f(composerImpl, padded);
            tq3.p.getClass();
            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.l(im9.V3);
            } else {
                composerImpl.n0();
            }


            g0p.j(composerImpl, columnMeasurePolicy, uw8.x3);
            g0p.j(composerImpl, localMap, uw8.w3);
            g0p.j(composerImpl, Integer.valueOf(compoundKeyHash), uw8.y3);
            g0p.f(composerImpl);
            g0p.j(composerImpl, materializeModifier, uw8.v3);


            e9b labelModifier = alo.k(modifierCompanion, 0.0f, 16.0f, 1);
            // Example: a score of 2 gives "2.".
            String label = wordEntry.score + ".";
            qek labelMedium = ((ckl) composerImpl.k(dkl.a)).i;

            odk.b(label, labelModifier,
                    ((AppTheme) composerImpl.k(ThemeDefaults.a)).b.b,
                    null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, labelMedium, composerImpl,
                    48, 0, 131064);

            l9o.a(hyi.d(modifierCompanion, 1.0f), null,
                    nuo.f(1949322408,
                            new ScreenContentLambda(wordEntry, selectedAnswer, showResults, onAnswerSelected, (byte) 0),
                            composerImpl),
                    composerImpl, 3078);

            composerImpl.r(true);
        } else {
            composerImpl.U();
        }

        vyg endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new WordItemUpdate(wordEntry, selectedAnswer, showResults, onAnswerSelected, changed, (byte) 0);
        }
    }
}
