/*
 * Draws the home feed. It remembers one list scroll state and a derived active flag. For each of
 * five sections (favorites, raffle cells, banners, loyalty, perps tiles) it keeps a shown state, a
 * present state and two launched effects. It also collects an update flow against that scroll
 * state, derives the ordered list of sections that have content, and launches an effect keyed on
 * mode, extras, compact and section count. It then draws a lazy column with a remembered
 * item-content lambda; each remembered lambda is rebuilt when an input it captures changes.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Body of the home feed column: tracks which sections are shown while the list scrolls
 * and renders the lazy list of sections.
 */
public final class HomeFeedComposable implements ComposeLambda {
    /**
     * Values captured from the enclosing composable. invoke checks every one of them with
     * composer.changed or changedInstance before baking it into a remembered lambda, so a new
     * field needs the same check, or the lambdas keep its old value.
     */
    public final List $extras;
    public final List $favorites;
    public final List $raffleCells;
    public final List $banners;
    public final BannerFlags $loyalty;
    public final boolean $perpsEnabled;
    public final Flow $updates;
    public final List $perpsTrending;
    public final MarketListKey $mode;
    public final boolean $compact;
    public final Function0 $onRetry;
    public final ComposeLambda $listener;
    public final Function1 $onSelect;
    public final Function1 $onBannerClick;
    public final Function1 $onRaffleClick;
    public final Function0 $onLoyaltyClick;
    public final Function1 $onFavoriteClick;
    public final Function2 $onFavoriteChanged;
    public final boolean $showHeader;
    public final Function0 $onPerpsOpen;
    public final Function1 $onBannerAction;
    public final Function1 $onCellAction;
    public final boolean $showTrending;
    public final Function0 $onSettings;
    public final Map $walletOf;
    public final Function2 $onFeedItem;
    public final Function2 $onPerpsItem;
    public final ComposeLambda $dispatcher;

    /**
     * Arguments are stored as given. In invoke only extras has a null fallback; favorites,
     * raffleCells, banners, perpsTrending and loyalty are used there without a null check and must
     * not be null.
     */
    public HomeFeedComposable(List extras, List favorites, List raffleCells, List banners, BannerFlags loyalty,
            boolean perpsEnabled, Flow updates, List perpsTrending, MarketListKey mode, boolean compact,
            Function0 onRetry, ComposeLambda listener, Function1 onSelect, Function1 onBannerClick,
            Function1 onRaffleClick, Function0 onLoyaltyClick, Function1 onFavoriteClick,
            Function2 onFavoriteChanged, boolean showHeader, Function0 onPerpsOpen, Function1 onBannerAction,
            Function1 onCellAction, boolean showTrending, Function0 onSettings, Map walletOf,
            Function2 onFeedItem, Function2 onPerpsItem, ComposeLambda dispatcher) {
        this.$extras = extras;
        this.$favorites = favorites;
        this.$raffleCells = raffleCells;
        this.$banners = banners;
        this.$loyalty = loyalty;
        this.$perpsEnabled = perpsEnabled;
        this.$updates = updates;
        this.$perpsTrending = perpsTrending;
        this.$mode = mode;
        this.$compact = compact;
        this.$onRetry = onRetry;
        this.$listener = listener;
        this.$onSelect = onSelect;
        this.$onBannerClick = onBannerClick;
        this.$onRaffleClick = onRaffleClick;
        this.$onLoyaltyClick = onLoyaltyClick;
        this.$onFavoriteClick = onFavoriteClick;
        this.$onFavoriteChanged = onFavoriteChanged;
        this.$showHeader = showHeader;
        this.$onPerpsOpen = onPerpsOpen;
        this.$onBannerAction = onBannerAction;
        this.$onCellAction = onCellAction;
        this.$showTrending = showTrending;
        this.$onSettings = onSettings;
        this.$walletOf = walletOf;
        this.$onFeedItem = onFeedItem;
        this.$onPerpsItem = onPerpsItem;
        this.$dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composerContract = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 4 of changed decide whether to skip. shouldRun is false only when bit 4 is
        // set and bit 0 is clear, for example changed = 16; changed = 0 or 17 gives true.
        boolean shouldRun = (changed & 0x11) != 16;
        int firstBit = changed & 1;
        Composer composer = (Composer) composerContract;
        // When shouldExecute returns false, the whole body is skipped and skipToGroupEnd keeps the
        // previous output, so no state or effect below is touched on that pass.
        if (composer.shouldExecute(shouldRun, firstBit)) {
            List extras = this.$extras;
            // A null extras list is replaced by EmptyListValue.INSTANCE, and the later keys,
            // change checks and list content all see that replacement.
            List extraList = extras == null ? EmptyListValue.INSTANCE : extras;
            ListScrollState listState = ListScrollStates.remember(composer);
            // Each rememberedValue call reads the next slot in order, and a slot holds the Empty
            // marker until something is stored in it. The remember blocks below must run in the
            // same order on every pass, with none skipped conditionally, or values land in the
            // wrong slots.
            Object activeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (activeValue == empty) {
                // The derived state is created once, over StateLambda on listState. It recomputes
                // only when the states it reads change, and each section reads it for one of its
                // effect keys.
                activeValue = DerivedStates.derivedOf(new StateLambda(listState, (byte) 7));
                composer.updateRememberedValue(activeValue);
            }
            State feedActive = (State) activeValue;

            // Favorites section
            Object favoritesShownValue = composer.rememberedValue();
            // Shown starts as TRUE, is created once and is never reset here; both effects of this
            // section receive and share it.
            if (favoritesShownValue == empty) {
                favoritesShownValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(favoritesShownValue);
            }
            MutableState favoritesShown = (MutableState) favoritesShownValue;
            Object favoritesPresentValue = composer.rememberedValue();
            List favorites = this.$favorites;
            // Present is seeded only on the first pass, from whether favorites is non-empty. Later
            // list changes do not reset it in this method; only the two effects are handed it.
            if (favoritesPresentValue == empty) {
                favoritesPresentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!favorites.isEmpty(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(favoritesPresentValue);
            }
            MutableState favoritesPresent = (MutableState) favoritesPresentValue;
            Boolean favoritesActive = HomeFeedKt.stateValue(feedActive);
            Boolean favoritesEmpty = favorites.isEmpty();
            boolean favoritesChanged = composer.changed(favorites);
            Object favoritesVisibility = composer.rememberedValue();
            // The visibility lambda is rebuilt when composer.changed reports a different favorites
            // list, so the next launch captures the current list.
            if (favoritesChanged || favoritesVisibility == empty) {
                favoritesVisibility = new SectionVisibilityEffect(favorites, feedActive, favoritesShown, null, (byte) 0);
                composer.updateRememberedValue(favoritesVisibility);
            }
            // LaunchedEffect restarts only when a key changes, here the active flag or the list's
            // emptiness. A rebuilt lambda alone does not cancel a running effect; it is used at
            // the next restart.
            EffectsKt.LaunchedEffect(favoritesActive, favoritesEmpty, (Function2) favoritesVisibility, composer, 0);
            Boolean favoritesPresentKey = !favorites.isEmpty();
            // The scroll lambda also captures listState, so it is rebuilt when either the list or
            // the state instance changes, but it restarts only when the non-empty key flips.
            boolean favoritesScrollChanged = composer.changed(favorites) | composer.changedInstance(listState);
            Object favoritesScroll = composer.rememberedValue();
            if (favoritesScrollChanged || favoritesScroll == empty) {
                favoritesScroll = new SectionScrollEffect(favorites, listState, favoritesPresent, favoritesShown, null, (byte) 0);
                composer.updateRememberedValue(favoritesScroll);
            }
            EffectsKt.LaunchedEffect(favoritesPresentKey, (Function2) favoritesScroll, composer, 0);

            // Raffle cells section
            Object rafflesShownValue = composer.rememberedValue();
            // Raffle cells repeat the favorites setup with their own states and effect variants,
            // in the same slot order: shown, present, visibility lambda, scroll lambda.
            if (rafflesShownValue == empty) {
                rafflesShownValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rafflesShownValue);
            }
            MutableState rafflesShown = (MutableState) rafflesShownValue;
            Object rafflesPresentValue = composer.rememberedValue();
            List raffleCells = this.$raffleCells;
            if (rafflesPresentValue == empty) {
                rafflesPresentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!raffleCells.isEmpty(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rafflesPresentValue);
            }
            MutableState rafflesPresent = (MutableState) rafflesPresentValue;
            // Reading the derived state during composition subscribes this body to it, so a change
            // of the flag recomposes the body and yields new effect keys.
            Boolean rafflesActive = (Boolean) feedActive.getValue();
            Boolean rafflesEmpty = raffleCells.isEmpty();
            boolean rafflesChanged = composer.changed(raffleCells);
            Object rafflesVisibility = composer.rememberedValue();
            if (rafflesChanged || rafflesVisibility == empty) {
                rafflesVisibility = new SectionVisibilityEffect(raffleCells, feedActive, rafflesShown, null, (byte) 1);
                composer.updateRememberedValue(rafflesVisibility);
            }
            EffectsKt.LaunchedEffect(rafflesActive, rafflesEmpty, (Function2) rafflesVisibility, composer, 0);
            Boolean rafflesPresentKey = !raffleCells.isEmpty();
            boolean rafflesScrollChanged = composer.changed(raffleCells) | composer.changedInstance(listState);
            Object rafflesScroll = composer.rememberedValue();
            if (rafflesScrollChanged || rafflesScroll == empty) {
                rafflesScroll = new SectionScrollEffect(raffleCells, listState, rafflesPresent, rafflesShown, null, (byte) 1);
                composer.updateRememberedValue(rafflesScroll);
            }
            EffectsKt.LaunchedEffect(rafflesPresentKey, (Function2) rafflesScroll, composer, 0);

            // Banners section
            Object bannersShownValue = composer.rememberedValue();
            // Banners use the same four-slot sequence again, with their own list as the content
            // test.
            if (bannersShownValue == empty) {
                bannersShownValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(bannersShownValue);
            }
            MutableState bannersShown = (MutableState) bannersShownValue;
            Object bannersPresentValue = composer.rememberedValue();
            List banners = this.$banners;
            if (bannersPresentValue == empty) {
                bannersPresentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!banners.isEmpty(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(bannersPresentValue);
            }
            MutableState bannersPresent = (MutableState) bannersPresentValue;
            Boolean bannersActive = (Boolean) feedActive.getValue();
            Boolean bannersEmpty = banners.isEmpty();
            boolean bannersChanged = composer.changed(banners);
            Object bannersVisibility = composer.rememberedValue();
            if (bannersChanged || bannersVisibility == empty) {
                bannersVisibility = new SectionVisibilityEffect(banners, feedActive, bannersShown, null, (byte) 2);
                composer.updateRememberedValue(bannersVisibility);
            }
            EffectsKt.LaunchedEffect(bannersActive, bannersEmpty, (Function2) bannersVisibility, composer, 0);
            Boolean bannersPresentKey = !banners.isEmpty();
            boolean bannersScrollChanged = composer.changed(banners) | composer.changedInstance(listState);
            Object bannersScroll = composer.rememberedValue();
            if (bannersScrollChanged || bannersScroll == empty) {
                bannersScroll = new SectionScrollEffect(banners, listState, bannersPresent, bannersShown, null, (byte) 2);
                composer.updateRememberedValue(bannersScroll);
            }
            EffectsKt.LaunchedEffect(bannersPresentKey, (Function2) bannersScroll, composer, 0);

            // Loyalty section
            Object loyaltyShownValue = composer.rememberedValue();
            // Loyalty has no list. loyalty.transport stands in for non-emptiness: it seeds present
            // and serves as the second key of both effects.
            if (loyaltyShownValue == empty) {
                loyaltyShownValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loyaltyShownValue);
            }
            MutableState loyaltyShown = (MutableState) loyaltyShownValue;
            Object loyaltyPresentValue = composer.rememberedValue();
            BannerFlags loyalty = this.$loyalty;
            if (loyaltyPresentValue == empty) {
                loyaltyPresentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(loyalty.transport, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loyaltyPresentValue);
            }
            MutableState loyaltyPresent = (MutableState) loyaltyPresentValue;
            Boolean loyaltyActive = (Boolean) feedActive.getValue();
            boolean loyaltyOn = loyalty.transport;
            Boolean loyaltyKey = loyaltyOn;
            // changed(loyalty) compares the whole BannerFlags object, so any change that its
            // equality sees rebuilds the lambdas. The effects restart only when transport or the
            // active flag changes.
            boolean loyaltyChanged = composer.changed(loyalty);
            Object loyaltyVisibility = composer.rememberedValue();
            if (loyaltyChanged || loyaltyVisibility == empty) {
                // The loyalty visibility lambda is a SharedSuspendLambda and its scroll lambda a
                // TaggedSuspendLambda; both get the loyalty flags and this section's states.
                loyaltyVisibility = new SharedSuspendLambda(loyalty, feedActive, loyaltyShown, null, (byte) 18);
                composer.updateRememberedValue(loyaltyVisibility);
            }
            EffectsKt.LaunchedEffect(loyaltyActive, loyaltyKey, (Function2) loyaltyVisibility, composer, 0);
            Boolean loyaltyPresentKey = loyaltyOn;
            boolean loyaltyScrollChanged = composer.changed(loyalty) | composer.changedInstance(listState);
            Object loyaltyScroll = composer.rememberedValue();
            if (loyaltyScrollChanged || loyaltyScroll == empty) {
                loyaltyScroll = new TaggedSuspendLambda((byte) 23, null, loyalty, listState, loyaltyPresent, loyaltyShown);
                composer.updateRememberedValue(loyaltyScroll);
            }
            EffectsKt.LaunchedEffect(loyaltyPresentKey, (Function2) loyaltyScroll, composer, 0);

            // Perps tiles section
            Object perpsShownValue = composer.rememberedValue();
            // Perps tiles are driven by the perpsEnabled flag alone. The flag seeds present, keys
            // both effects and is passed into both lambdas.
            if (perpsShownValue == empty) {
                perpsShownValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(perpsShownValue);
            }
            MutableState perpsShown = (MutableState) perpsShownValue;
            Object perpsPresentValue = composer.rememberedValue();
            boolean perpsEnabled = this.$perpsEnabled;
            if (perpsPresentValue == empty) {
                perpsPresentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(perpsEnabled, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(perpsPresentValue);
            }
            MutableState perpsPresent = (MutableState) perpsPresentValue;
            Boolean perpsActive = (Boolean) feedActive.getValue();
            Boolean perpsKey = perpsEnabled;
            boolean perpsChanged = composer.changed(perpsEnabled);
            Object perpsVisibility = composer.rememberedValue();
            if (perpsChanged || perpsVisibility == empty) {
                // FlagVisibilityEffect takes the boolean itself rather than a list, so it is
                // rebuilt when composer.changed sees the flag flip.
                perpsVisibility = new FlagVisibilityEffect(perpsEnabled, feedActive, perpsShown, null);
                composer.updateRememberedValue(perpsVisibility);
            }
            EffectsKt.LaunchedEffect(perpsActive, perpsKey, (Function2) perpsVisibility, composer, 0);
            Boolean perpsPresentKey = perpsEnabled;
            boolean perpsScrollChanged = composer.changed(perpsEnabled) | composer.changedInstance(listState);
            Object perpsScroll = composer.rememberedValue();
            if (perpsScrollChanged || perpsScroll == empty) {
                perpsScroll = new IndexedSuspendLambda((byte) 3, null, listState, perpsPresent, perpsShown, perpsEnabled);
                composer.updateRememberedValue(perpsScroll);
            }
            EffectsKt.LaunchedEffect(perpsPresentKey, (Function2) perpsScroll, composer, 0);

            // Update collection sits outside the sections. The collector is keyed on the flow
            // instance, so passing a new Flow restarts collection, while a new listState only
            // rebuilds the lambda.
            Flow updates = this.$updates;
            boolean updatesChanged = composer.changed(updates) | composer.changedInstance(listState);
            Object updatesCollector = composer.rememberedValue();
            if (updatesChanged || updatesCollector == empty) {
                updatesCollector = new FlowCollectEffect(updates, listState, null, (byte) 1);
                composer.updateRememberedValue(updatesCollector);
            }
            EffectsKt.LaunchedEffect(updates, (Function2) updatesCollector, composer, 0);

            // Ordered list of the sections that have content
            boolean hasRaffles = !raffleCells.isEmpty();
            // These flags are recomputed on every pass, but the section list is rebuilt only when
            // one of them, loyaltyOn or perpsEnabled changes. New list contents with the same
            // emptiness keep the old section list.
            boolean hasBanners = !banners.isEmpty();
            List perpsTrending = this.$perpsTrending;
            boolean hasTrending = !perpsTrending.isEmpty();
            boolean hasFavorites = !favorites.isEmpty();
            boolean sectionsChanged = composer.changed(hasRaffles) | composer.changed(hasBanners) | composer.changed(loyaltyOn)
                    | composer.changed(perpsEnabled) | composer.changed(hasTrending) | composer.changed(hasFavorites);
            Object sectionsValue = composer.rememberedValue();
            if (sectionsChanged || sectionsValue == empty) {
                // Sections are added in this fixed order, whatever the order of the state setup
                // above. Example: no raffles, two banners, loyalty off, perps on with no trending
                // and three favorites gives [Banners, PerpsTiles, Favorites].
                GrowableList sectionBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                if (!raffleCells.isEmpty()) {
                    sectionBuilder.add(HomeFeedSection.RaffleCells);
                }
                if (!banners.isEmpty()) {
                    sectionBuilder.add(HomeFeedSection.Banners);
                }
                if (loyaltyOn) {
                    sectionBuilder.add(HomeFeedSection.Loyalty);
                }
                if (perpsEnabled) {
                    sectionBuilder.add(HomeFeedSection.PerpsTiles);
                }
                // Trending needs both the perps flag and a non-empty trending list; trending
                // content with perps off adds nothing.
                if (perpsEnabled && !perpsTrending.isEmpty()) {
                    sectionBuilder.add(HomeFeedSection.PerpsTrending);
                }
                if (!favorites.isEmpty()) {
                    sectionBuilder.add(HomeFeedSection.Favorites);
                }
                sectionsValue = kotlin.collections.CollectionsKt.build(sectionBuilder);
                composer.updateRememberedValue(sectionsValue);
            }
            // The effect keys are mode, the extras list, compact and the number of sections, so
            // the effect restarts when any of these changes. A change that swaps sections but
            // keeps their count only rebuilds the lambda.
            Object[] keys = new Object[4];
            List sections = (List) sectionsValue;
            boolean compact = this.$compact;
            Boolean compactKey = compact;
            // sectionCount is boxed for the key array; with six possible sections it ranges from 0
            // to 6.
            Integer sectionCount = sections.size();
            MarketListKey mode = this.$mode;
            keys[0] = mode;
            keys[1] = extraList;
            keys[2] = compactKey;
            keys[3] = sectionCount;
            // A null mode is checked as ordinal -1, so moving between null and a value still
            // counts as a change.
            boolean launchChanged = composer.changed(mode == null ? -1 : mode.ordinal()) | composer.changed(compact)
                    | composer.changed(extraList);
            ComposeLambda listener = this.$listener;
            launchChanged |= composer.changedInstance(listener) | composer.changedInstance(listState) | composer.changed(sections);
            Function0 onRetry = this.$onRetry;
            launchChanged |= composer.changedInstance(onRetry);
            Object sectionsEffect = composer.rememberedValue();
            if (launchChanged || sectionsEffect == empty) {
                // The launch lambda captures the callbacks, listState and the sections list, and
                // is replaced whenever any of them changes.
                SectionsLaunchEffect launchEffect = new SectionsLaunchEffect(mode, compact, extraList, listener, listState, sections, onRetry, null);
                composer.updateRememberedValue(launchEffect);
                sectionsEffect = launchEffect;
            }
            EffectsKt.LaunchedEffect(keys, (Function2) sectionsEffect, composer, 0);

            // The column fills the available size and gets 64 as its last padding value, with 0
            // for the other three.
            ModifierChain modifier = Paddings.padding(SizeModifiers.fillMax(Modifier.Companion, SizeModifiers.FILL), 0.0F, 0.0F, 0.0F, 64.0F, 7);
            // contentChanged ORs a change check for every value that HomeFeedListContent captures.
            // A capture added without a check here would leave the item content holding an old
            // value.
            boolean contentChanged = composer.changed(sections) | composer.changed(raffleCells);
            Function1 onSelect = this.$onSelect;
            contentChanged |= composer.changedInstance(onSelect) | composer.changed(banners);
            Function1 onBannerClick = this.$onBannerClick;
            contentChanged |= composer.changedInstance(onBannerClick);
            Function1 onRaffleClick = this.$onRaffleClick;
            contentChanged |= composer.changedInstance(onRaffleClick) | composer.changed(loyalty);
            boolean showHeader = this.$showHeader;
            contentChanged |= composer.changed(showHeader);
            Function0 onLoyaltyClick = this.$onLoyaltyClick;
            contentChanged |= composer.changedInstance(onLoyaltyClick);
            Function0 onPerpsOpen = this.$onPerpsOpen;
            contentChanged |= composer.changedInstance(onPerpsOpen);
            Function1 onFavoriteClick = this.$onFavoriteClick;
            contentChanged |= composer.changedInstance(onFavoriteClick) | composer.changed(perpsTrending);
            Function2 onFavoriteChanged = this.$onFavoriteChanged;
            contentChanged |= composer.changedInstance(onFavoriteChanged) | composer.changed(favorites);
            Function1 onBannerAction = this.$onBannerAction;
            contentChanged |= composer.changedInstance(onBannerAction);
            Function1 onCellAction = this.$onCellAction;
            contentChanged |= composer.changedInstance(onCellAction) | composer.changed(compact);
            boolean showTrending = this.$showTrending;
            contentChanged |= composer.changed(showTrending);
            Function0 onSettings = this.$onSettings;
            contentChanged |= composer.changedInstance(onSettings) | composer.changed(extraList);
            Map walletOf = this.$walletOf;
            contentChanged |= composer.changed(walletOf) | composer.changedInstance(listState);
            Function2 onFeedItem = this.$onFeedItem;
            contentChanged |= composer.changedInstance(onFeedItem);
            Function2 onPerpsItem = this.$onPerpsItem;
            contentChanged |= composer.changedInstance(onPerpsItem);
            ComposeLambda dispatcher = this.$dispatcher;
            contentChanged |= composer.changedInstance(dispatcher);
            Object content = composer.rememberedValue();
            // The item-content lambda is built once and reused until an input changes, so the
            // column receives the same lambda object on passes where nothing it captures changed.
            if (contentChanged || content == empty) {
                content = new HomeFeedListContent(sections, compact, showTrending, extraList, banners, onBannerClick,
                        onRaffleClick, loyalty, showHeader, onLoyaltyClick, onPerpsOpen, onFavoriteClick, perpsTrending,
                        onFavoriteChanged, raffleCells, onSelect, favorites, onBannerAction, onCellAction, onSettings,
                        walletOf, listState, onFeedItem, onPerpsItem, dispatcher);
                composer.updateRememberedValue(content);
            }
            // The same listState drives the column, every scroll effect, the update collector and
            // the derived active flag.
            LazyLists.column(modifier, listState, null, null, null, null, false, null, (Function1) content, composer, 0, 508);
        } else {
            // Skipping leaves every remembered slot and every running effect as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
