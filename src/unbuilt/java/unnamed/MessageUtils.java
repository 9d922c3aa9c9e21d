/*
 * Compose UI for picking a network and for a tab disclaimer row, plus helpers that build
 * TransactionData sign requests. ContentSwitch takes its options from buildNetworkItems, a
 * remembered list with a universal entry first and then one entry per CoinNetwork that passes an
 * optional ChainFilter, and hands them to scb.c. toSignRequest rejects messages with a state init,
 * token or comment and delegates to createSignRequest, which turns blank strings into null.
 * findIndexForKey is a binary search over key-sorted h0c entries.
 */
package unnamed;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.ionspin.kotlin.bignum.integer.BigInteger;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import com.peldevex.tonkeeper.R;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;

public abstract class MessageUtils {
    /**
     * Composable network selector filling the width of its modifier; function is wrapped in a
     * remembered ScrollLambda and given to scb.c together with the items and the selected chain's
     * ordinal.
     */
    public static final void ContentSwitch(Chains chains, Function1 function, Modifier modifier, o0d padding, Composer composer, int i, int i2) {
        function.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1749073250);
        // Change mask: each argument's bit group gets 4, 32 or 131072 when the composer reports a
        // change and 2, 16 or 65536 when not; padding is compared only while bit 32 of i2 is
        // clear.
        int e = i | (composerImpl.changed(chains == null ? -1 : chains.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(function) ? 32 : 16) | 28032 | ((i2 & 32) == 0 && composerImpl.changed(padding) ? 131072 : 65536);
        Modifier modifier2;
        o0d padding2;
        if (composerImpl.shouldExecute((74899 & e) != 74898, e & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i2 & 32) != 0) {
                    // -458753 is ~0x70000, clearing bits 16 to 18 so padding's change state is
                    // dropped when bit 32 of i2 requests the default scb.a.
                    e &= -458753;
                }
                modifier2 = modifier;
                padding2 = padding;
            } else {
                modifier2 = Modifier.Companion;
                if ((i2 & 32) != 0) {
                    padding2 = scb.a;
                    e &= -458753;
                } else {
                    padding2 = padding;
                }
            }
            composerImpl.endDefaults();
            // A null filter keeps every CoinNetwork, and with i=6 the filter is not compared, so
            // the list is rebuilt only on a changed label or an empty slot.
            l6 networkItems = buildNetworkItems(null, composerImpl, 6);
            Modifier fillModifier = SizeKt.fillMaxWidth(modifier2, 1.0f);
            // A null chains maps to -1, the same first value buildNetworkItems gives its leading
            // universal entry.
            Integer valueOf = Integer.valueOf(chains != null ? chains.ordinal() : -1);
            // The ScrollLambda is recreated only when function's group reads changed (32) or
            // nothing is remembered yet.
            boolean z2 = (e & 112) == 32;
            Object remembered = composerImpl.rememberedValue();
            if (z2 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScrollLambda(function, (byte) 9);
                composerImpl.updateRememberedValue(remembered);
            }
            scb.c(fillModifier, networkItems, valueOf, false, padding2, (Function1) remembered, composerImpl, (e >> 3) & 64512, 0);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            padding2 = padding;
        }
        // The restart lambda is built from the resolved modifier and padding rather than the
        // arguments as passed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentSwitchUpdate(chains, function, modifier2, padding2, i, i2, (byte) 1));
        }
    }

    /**
     * Composable row with a clickable disclaimer title and icon on one side and SegmentedTabs on
     * the other, spaced apart; function0 runs on a click of the title area and function1 goes to
     * SegmentedTabs.
     */
    public static final void WarningCard(TabOption tab, Function1 function1, Function0 function0, Modifier modifier, Composer composer, int i) {
        tab.getClass();
        function1.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1897214513);
        int changed = i | (composerImpl.changed(tab.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | 3072;
        Modifier modifier2;
        if (composerImpl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            // The modifier argument is not read while the body runs; layout starts from
            // Modifier.Companion, which is also what the restart lambda receives.
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 12.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer valueOf = Integer.valueOf(hashCode);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, valueOf, setHash);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The inner row takes all leftover width through weight 1 and is the clickable part,
            // so the whole title area, not just the text, triggers function0.
            Modifier weighted = PaddingModifiers.padding(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), 0.0f, 0.0f, 16.0f, 0.0f, 11);
            Object interactionSource = composerImpl.rememberedValue();
            Modifier clickable = ClickableModifiers.clickableWithSource(weighted, (uyb) (interactionSource == Composer.Companion.getEmpty() ? yy2.e(composerImpl) : interactionSource), null, false, null, function0, 28);
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, innerLocals, setLocals);
            NodeUpdater.set(composerImpl, Integer.valueOf(hashCode2), setHash);
            NodeUpdater.set(composerImpl, innerMaterialized, setModifier);
            // The title also takes weight 1 inside the inner row, so the 2-wide spacer and the
            // icon after it keep their natural size.
            String title = StringResources_androidKt.stringResource(R.string.mpl_tabs_disclaimer_title, composerImpl, 0);
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            IconWidgets.defaultText(title, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), 0L, 0, null, composerImpl, 0, 28);
            SpacerKt.Spacer(SizeModifiers.width(companion, 2.0f), composerImpl, 0);
            IconWidgets.drawDefaultIcon(composerImpl, 0);
            // Closes the inner row; SegmentedTabs then becomes the outer row's second child, and
            // the next endNode closes the outer row.
            composerImpl.endNode();
            // changed & 126 forwards only the bit groups for tab and function1.
            PerpsMarketComposablesKt.SegmentedTabs(tab, function1, null, null, null, composerImpl, changed & 126, 28);
            composerImpl.endNode();
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda8((byte) 18, i, tab, function1, function0, modifier2));
        }
    }

    // Binary search over entries sorted by key; returns the index of the last entry whose key is not above i.
    public static final int findIndexForKey(int i, h0c entries) {
        int i2;
        // size is the last valid index; with zero entries it is -1, the loop never runs and 0 is
        // returned.
        int size = entries.e - 1;
        int i3 = 0;
        while (i3 < size) {
            // Midpoint as low plus half the gap stays below size while low < size, so reading
            // content[mid + 1] below stays in bounds.
            int i4 = ((size - i3) / 2) + i3;
            Object[] content = entries.c;
            int i5 = ((KeyedEntry) content[i4]).key;
            if (i5 == i) {
                return i4;
            }
            if (i5 < i) {
                i2 = i4 + 1;
                // If the next key is already above i, mid is the last entry not above i.
                if (i < ((KeyedEntry) content[i2]).key) {
                    return i4;
                }
                i3 = i2;
            } else {
                size = i4 - 1;
            }
        }
        // With keys 10, 20, 30: i=25 returns 1 inside the loop; i=40 moves low to 2 and returns 2;
        // i=5 shrinks size to 0 and returns 0, so a key below every entry still maps to the first
        // one.
        return i3;
    }

    public static TransactionData createSignRequest(String str, BigInteger amount4, String str2, Integer num, String str3, int i) {
        // Bit 8 of i forces num to null and bit 16 forces str3 to null, whatever was passed;
        // toSignRequest passes 16, keeping its mode but dropping str3.
        Integer num2 = (i & 8) != 0 ? null : num;
        if ((i & 16) != 0) {
            str3 = null;
        }
        String str4 = null;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            str4 = str2;
        }
        PayloadType2 exact = PayloadType2.exact;
        // Always PayloadType2.exact with a null sixth field; str3 gets the same blank-to-null rule
        // that str2 received.
        return new TransactionData(str, amount4, str4, exact, num2, null, (str3 == null || StringsKt.isBlank(str3)) ? null : str3);
    }

    public static final Modifier withOnClick(Modifier modifier, Function1 function1) {
        // Wraps function1 in a TransformFactory2 and returns what the receiver's d call yields
        // with it.
        return modifier.d(new TransformFactory2(function1));
    }

    public static final l6 buildNetworkItems(ChainFilter chainFilter, Composer composer, int i) {
        ProvidableCompositionLocal localContext = iv.b;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(localContext);
        String stringResource = StringResources_androidKt.stringResource(R.string.universal_chain, composerImpl, 0);
        boolean g2 = composerImpl.changed(stringResource);
        boolean z = true;
        // With i=6, as ContentSwitch passes, (6 & 14) ^ 6 is 0, so changed(chainFilter) is skipped
        // and z becomes (6 & 6) == 4, false.
        if ((i & 14 ^ 6) <= 4 || !composerImpl.changed(chainFilter)) {
            if ((i & 6) != 4) {
                z = false;
            }
        }
        boolean z2 = z | g2;
        Object remembered = composerImpl.rememberedValue();
        if (z2 || remembered == Composer.Companion.getEmpty()) {
            // Networks keep CoinOrder.all order; those whose network type the filter does not
            // contain are dropped.
            Iterable iterable = CoinOrder.all(CoinNetwork.Companion);
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                CoinNetwork chain = (CoinNetwork) obj;
                if (chainFilter != null && !chainFilter.contains(chain.getNetwork().type)) {
                    continue;
                }
                arrayList.add(obj);
            }
            // The universal entry is always first, with id -1 and no icon; each network entry then
            // carries its type's ordinal, its token name and an icon loaded with the Context.
            List m = kotlin.collections.CollectionsKt.listOf(new NetworkItem(-1, stringResource, null));
            ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Object obj : arrayList) {
                CoinNetwork next = (CoinNetwork) obj;
                arrayList2.add(new NetworkItem(next.getNetwork().type.ordinal(), next.getToken().name, TokenIcons.load(next.getToken(), context)));
            }
            // The rzn.i result for the combined list is cached, so icons are loaded again only
            // when the rebuild conditions above hold.
            remembered = rzn.i(CollectionsKt.plus(m, arrayList2));
            composerImpl.updateRememberedValue(remembered);
        }
        return (l6) remembered;
    }

    public static final TransactionData toSignRequest(WalletMessage walletMessage) {
        // Only plain transfers pass: any state init, token or comment throws
        // UnsupportedRouteException before a request is built.
        if (walletMessage.stateInit != null || walletMessage.token != null || walletMessage.comment != null) {
            throw new UnsupportedRouteException("A TON message with a state init, a jetton or a comment is not signed on this route", null);
        }
        return createSignRequest(walletMessage.recipient.address, walletMessage.amount, walletMessage.payload, walletMessage.mode, null, 16);
    }

    public static final UnsupportedRouteException unsupportedRouteError(SignablePayload signablePayload) {
        // Returns the exception without throwing it; the message names the payload kind's label
        // and the chain's display name.
        return new UnsupportedRouteException("A " + signablePayload.kind.label + " payload on " + signablePayload.chain.getDisplayName() + " is not signed on this route", null);
    }
}
