/*
 * Compose renderer whose behavior is picked by kind. Kind 0 draws a paged list of section headers
 * and table rows, styling each row as a header, middle, footer or single cell from its neighbours.
 * Kind 1 draws a paged list of market cards. Any other kind reads several State values and hands
 * them to a transaction preview composable. Click handlers live in the composer's remembered slots
 * and are rebuilt only when their captured inputs change, and the five Object fields hold
 * different types for each kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function4;

public final class ComposeSlotRenderer implements Function4 {
    /**
     * Selects the branch of invoke. The first constructor fixes it at 1; the second takes it from
     * the caller.
     */
    public final byte kind;
    public final Object source;
    public final Object key;
    public final Object owner;
    public final Object state;
    public final Object content;

    /**
     * Builds the kind-1 renderer: key holds the State read as the search query, and owner, state
     * and content feed the click handler.
     */
    public ComposeSlotRenderer(LazyPagingItems pagingItems, State selectedPathIds, ActiveJob portfolioSection, SyncCallbacks activeTabId, Function2 onPathTransition) {
        this.kind = (byte) 1;
        this.source = pagingItems;
        this.key = selectedPathIds;
        this.owner = portfolioSection;
        this.state = activeTabId;
        this.content = onPathTransition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A remembered slot equal to this marker has no value yet, so the value is created and
        // stored.
        Object unset = SentinelHolder.unsetSentinel;
        switch (this.kind) {
            case 0: {
                ComposeScope items = (ComposeScope) obj;
                int index = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                items.getClass();
                // When the caller has not reported whether index changed (bits 16 and 32 both
                // clear), the composer is asked, and 32 is recorded for changed or 16 for
                // unchanged.
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                ComposerImpl ni = (ComposerImpl) composer;
                // The first argument is false only when the masked flags equal 144, meaning bits
                // 128 and 16 are set and bit 1 is clear. If shouldExecute declines, the group is
                // skipped.
                if (ni.shouldExecute((changed & 145) != 144, changed & 1)) {
                    // get reports the access to the paging library and can trigger loading. A null
                    // slot is a placeholder and draws nothing.
                    ListEntry dispatchItem = (ListEntry) ((LazyPagingItems) this.source).get(index);
                    if (dispatchItem == null) {
                        return Unit.INSTANCE;
                    }
                    if (dispatchItem instanceof SectionHeader) {
                        ni.startReplaceGroup(2052604029);
                        SectionHeader item = (SectionHeader) dispatchItem;
                        // Headers after the first get 16 units of vertical space above them. The
                        // first header still opens and closes an empty group, so both branches
                        // emit a group.
                        if (index > 0) {
                            ni.startReplaceGroup(2052620893);
                            Errors.verticalSpace(Modifier.Companion, 16.0F, ni, false);
                        } else {
                            ni.startReplaceGroup(2052721798);
                            ni.endReplaceGroup();
                        }
                        int groupKey;
                        int titleRes;
                        // Each section ordinal selects a group key and a string resource for the
                        // title; an ordinal outside 0 to 5 throws.
                        switch (item.section.ordinal()) {
                            case 0:
                                groupKey = -72324694;
                                titleRes = 2131953350;
                                break;
                            case 1:
                                groupKey = -72321281;
                                titleRes = 2131953617;
                                break;
                            case 2:
                                groupKey = -72318031;
                                titleRes = 2131952972;
                                break;
                            case 3:
                                groupKey = -72314388;
                                titleRes = 2131952974;
                                break;
                            case 4:
                                groupKey = -72310966;
                                titleRes = 2131952973;
                                break;
                            case 5:
                                groupKey = -72307420;
                                titleRes = 2131953193;
                                break;
                            default:
                                throw ComposeErrors.noBranch(ni, -72326916, false);
                        }
                        String title = JsonFields.resolveString(ni, groupKey, titleRes, ni, false);
                        ModalSheet.header(title, null, null, null, null, null, ni, 0, 62);
                        ni.endReplaceGroup();
                    } else if (dispatchItem instanceof TableRow) {
                        ni.startReplaceGroup(2053676598);
                        // Neighbours are read with peek, which does not trigger loads. A row is
                        // first at index 0 or right after a header, and last at the final index or
                        // right before a header.
                        boolean isFirst = index == 0 || ((LazyPagingItems) this.source).peek(index - 1) instanceof SectionHeader;
                        boolean isLast = index == ((LazyPagingItems) this.source).getItemCount() - 1 || ((LazyPagingItems) this.source).peek(index + 1) instanceof SectionHeader;
                        // A row that is both first and last gets Default. For rows at 3, 4 and 5
                        // between headers at 2 and 6, index 3 is Header, 4 is Middle and 5 is
                        // Footer.
                        ListCellPosition itemStyle = (isFirst && isLast) ? ListCellPosition.Default : isFirst ? ListCellPosition.Header : isLast ? ListCellPosition.Footer : ListCellPosition.Middle;
                        TableRow item2 = (TableRow) dispatchItem;
                        RowContent content = item2.row;
                        // A row with null content, or with content of any type other than Asset2
                        // or DetailedAsset, throws through noBranch.
                        if (content == null) {
                            throw ComposeErrors.noBranch(ni, -72279080, false);
                        }
                        if (content instanceof Asset2) {
                            ni.startReplaceGroup(2054387490);
                            Asset2 item3 = (Asset2) content;
                            StateHolder5 $this$content = item3.market;
                            String item4 = item3.label;
                            ActiveJob activeJob = (ActiveJob) this.owner;
                            // The non-short-circuit | makes every changed check run, so each
                            // compared value keeps its slot on every composition. The handler is
                            // rebuilt when any of them differs or when nothing is stored yet.
                            boolean changedInstance = ni.changed(activeJob) | ni.changedInstance((SyncCallbacks) this.state) | ni.changed((Function2) this.content) | ni.changedInstance(content);
                            Object c4 = ni.rememberedValue();
                            if (changedInstance || c4 == unset) {
                                ActionLambda6 item5 = new ActionLambda6(activeJob, (SyncCallbacks) this.state, (Function2) this.content, content, (byte) 3);
                                ni.updateRememberedValue(item5);
                                c4 = item5;
                            }
                            Function0 zoom = (Function0) c4;
                            // This converter takes no inputs, so it is created once and reused on
                            // later compositions.
                            Object itemStyle2 = ni.rememberedValue();
                            if (itemStyle2 == unset) {
                                itemStyle2 = new ArgConverter((byte) 19);
                                ni.updateRememberedValue(itemStyle2);
                            }
                            PerpsMarketComposablesKt.PerpsMarketCard($this$content, zoom, (Function1) itemStyle2, null, itemStyle, item4, ni, 384, 8);
                            // The two ends close the Asset2 group and the enclosing TableRow
                            // group.
                            ni.endReplaceGroup();
                            ni.endReplaceGroup();
                        } else if (content instanceof DetailedAsset) {
                            ni.startReplaceGroup(-72255364);
                            AssetWithDetails $this$content2 = ((DetailedAsset) content).asset;
                            ActiveJob activeJob2 = (ActiveJob) this.owner;
                            // In this branch key is used as a Function1, while kind 1 reads the
                            // same field as a State.
                            boolean changedInstance = ni.changed(activeJob2) | ni.changedInstance((SyncCallbacks) this.state) | ni.changed((Function1) this.key) | ni.changedInstance(content);
                            Object c4 = ni.rememberedValue();
                            if (changedInstance || c4 == unset) {
                                ActionLambda6 item7 = new ActionLambda6(activeJob2, (SyncCallbacks) this.state, (Function1) this.key, content, (byte) 4);
                                ni.updateRememberedValue(item7);
                                c4 = item7;
                            }
                            ContentHelpers.assetRow($this$content2, itemStyle, (Function0) c4, ni, 0);
                            ni.endReplaceGroup();
                            ni.endReplaceGroup();
                        } else {
                            throw ComposeErrors.noBranch(ni, -72279080, false);
                        }
                    } else {
                        throw ComposeErrors.noBranch(ni, -72335731, false);
                    }
                } else {
                    // On a skip, the content emitted earlier for this item stays as it was.
                    ni.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope $this$items2 = (ComposeScope) obj;
                int index2 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = (Integer) obj4;
                $this$items2.getClass();
                if ((changed2 & 48) == 0) {
                    changed2 |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
                }
                boolean z = (changed2 & 145) != 144;
                ComposerImpl ni2 = (ComposerImpl) composer2;
                if (ni2.shouldExecute(z, changed2 & 1)) {
                    StateHolder5 stateHolder5 = (StateHolder5) ((LazyPagingItems) this.source).get(index2);
                    if (stateHolder5 == null) {
                        return Unit.INSTANCE;
                    }
                    int count = ((LazyPagingItems) this.source).getItemCount();
                    Object localKey = ModalSheet.INSTANCE;
                    ListCellPosition.Companion.getClass();
                    // In the flat list the cell position comes from the item count and index
                    // alone, with no section boundaries.
                    ListCellPosition itemStyle3 = ListCellPosition.of(count, index2);
                    // The query text is read from the State on each call and passed where kind 0
                    // passes the asset label.
                    String query = (String) ((State) this.key).getValue();
                    ActiveJob activeJob3 = (ActiveJob) this.owner;
                    // This uses the same keyed remember as kind 0, with the StateHolder5 itself as
                    // a key, so a different item at this index gets a new handler.
                    boolean changedInstance2 = ni2.changed(activeJob3) | ni2.changedInstance((SyncCallbacks) this.state) | ni2.changed((Function2) this.content) | ni2.changedInstance(stateHolder5);
                    Object c7 = ni2.rememberedValue();
                    if (changedInstance2 || c7 == unset) {
                        ActionLambda6 item9 = new ActionLambda6(activeJob3, (SyncCallbacks) this.state, (Function2) this.content, stateHolder5, (byte) 2);
                        ni2.updateRememberedValue(item9);
                        c7 = item9;
                    }
                    Function0 outAsset = (Function0) c7;
                    Object itemStyle4 = ni2.rememberedValue();
                    if (itemStyle4 == unset) {
                        itemStyle4 = new ArgConverter((byte) 18);
                        ni2.updateRememberedValue(itemStyle4);
                    }
                    PerpsMarketComposablesKt.PerpsMarketCard(stateHolder5, outAsset, (Function1) itemStyle4, null, itemStyle3, query, ni2, 384, 8);
                } else {
                    ni2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this kind key is the StateHolder handed to the reset callback, and source,
                // owner, state and content are State objects read on every call.
                StateHolder resetState = (StateHolder) this.key;
                TransactionFlow TransactionPreview = (TransactionFlow) obj;
                CurrencyValue $fiatStates = (CurrencyValue) obj2;
                Composer $composer = (Composer) obj3;
                int $changed = (Integer) obj4;
                TransactionPreview.getClass();
                ChainStore chainStore = (ChainStore) ((StateHolder) this.source).getValue();
                PayloadSource data = (PayloadSource) ((State) this.owner).getValue();
                boolean showUsdEquivalent = (Boolean) ((State) this.state).getValue();
                // True for any status other than None.
                boolean z2 = ((Status3) ((State) this.content).getValue()) != Status3.None;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                Object c8 = composerImpl.rememberedValue();
                // The reset callback has no keys, so it is built once at this point in the
                // composition and then reused.
                if (c8 == unset) {
                    ResetCallback item10 = new ResetCallback(resetState, (byte) 4);
                    composerImpl.updateRememberedValue(item10);
                    c8 = item10;
                }
                Function0 onReset = (Function0) c8;
                ChainStore chainStore2 = ChainStore.DEFAULT;
                // Only the change bits of the first two parameters (masks 14 and 112) are
                // forwarded; the other bits are fixed constants.
                KeyUtils.stringAdapter(TransactionPreview, $fiatStates, chainStore, data, showUsdEquivalent, z2, onReset, composerImpl, ($changed & 14) | 1572864 | ($changed & 112) | 4608);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. Its parameter order (source, owner, state, content, key) differs from
     * the field order, so callers must pass key fifth.
     */
    public ComposeSlotRenderer(Object source, Object owner, Object state, Object content, Object key, byte kind) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
        this.state = state;
        this.content = content;
        this.key = key;
    }
}
