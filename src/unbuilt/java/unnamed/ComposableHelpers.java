/*
 * Compose UI pieces for a device wallet screen, plus two separate utilities. BindViewModel reads
 * the view model's wallet, busy and item sources as State values and hands them, with two
 * callbacks, to ListSection, which draws a full-size action button. Every composable here follows
 * one pattern: open a restart group, fold argument changes into a bit mask, skip when nothing
 * changed, then register a restart lambda with the caller's original mask. parseTransaction
 * decodes raw transaction hex and checks it against an expected request. setProxyRetention sends
 * one boolean setting through a messaging client.
 */
package unnamed;
import androidx.compose.runtime.State;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;

public abstract class ComposableHelpers
{
    public static final void MessageRow(final LedgerDeviceInfo ledgerDeviceInfo, final String s, final Composer rawComposer, final int maskedState) {
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        composer.startRestartGroup(-1587590409);
        // Each argument gets a three-bit slot in the change mask, where 2 means same and 4 means
        // changed. ledgerDeviceInfo uses 0x2-0x8, s uses 0x10-0x40, and bit 0x1 forces execution.
        final int n = maskedState | (composer.changed(ledgerDeviceInfo) ? 4 : 2) | (composer.changed(s) ? 32 : 16);
        // The body is skipped only when both slots report same and bit 0 is clear. With both
        // arguments unchanged, n holds 2 | 16 = 0x12, so n & 0x13 equals 0x12 and the previous
        // output is kept.
        if (composer.shouldExecute((n & 0x13) != 0x12, n & 0x1)) {
            final Modifier b = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(b, 16.0f), composer, 0);
            // n >> 3 & 0xE moves s's change bits from its own slot, 0x70, down to the first-slot
            // position in the mask passed along with s.
            HeaderTexts.Title(n >> 3 & 0xE, composer, null, s);
            SpacerKt.Spacer(SizeModifiers.height(b, 16.0f), composer, 0);
            // The subtitle is the string resource formatted with the device's account number.
            HeaderTexts.TitleWithSubtitle(ledgerDeviceInfo.deviceName, StringResources_androidKt.stringResource(2131952370, new Object[] { ledgerDeviceInfo.accountNumber }, composer, 0), null, false, 0, composer, 0, 28);
            // The model-name box and the empty else group use different keys. This keeps the slot
            // table consistent when modelName switches between null and non-null.
            if (ledgerDeviceInfo.modelName != null) {
                ComposeOutlines.groupWithSpacer(12.0f, 274390082, composer, composer, b);
                final Modifier modifier3 = SizeKt.fillMaxWidth(b, 1.0f);
                final MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                final CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
                final Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier3);
                ComposeUiNode.Companion.getClass();
                // Inline Box: a layout node is created only while inserting for the first time,
                // and on recomposition the existing node is reused. Its measure policy,
                // composition locals, key hash and modifier are reapplied before the content is
                // emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, c, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composer, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composer);
                NodeUpdater.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
                WalletUtils4.UppercaseText(ledgerDeviceInfo.modelName, null, null, composer, 0, 6);
                composer.endNode();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(274583243);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(b, 24.0f), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed alone. The
        // registered lambda reruns MessageRow with the same arguments and the caller's mask, not
        // the computed one.
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposeRestartLambda(ledgerDeviceInfo, s, maskedState, (byte)19));
        }
    }
    
    public static final void BindViewModel(final LedgerDeviceViewModel ledgerDeviceViewModel, final Function0 function0, final Function0 function2, final Composer rawComposer, final int maskedState) {
        // Each getClass call is a null check that throws NullPointerException before composition
        // starts.
        ledgerDeviceViewModel.getClass();
        function0.getClass();
        function2.getClass();
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        composer.startRestartGroup(-1616793058);
        // Three instance-compared slots, 0xE, 0x70 and 0x380. The skip test 0x92 needs all three
        // to report same.
        final int n = maskedState | (composer.changedInstance(ledgerDeviceViewModel) ? 4 : 2) | (composer.changedInstance(function0) ? 32 : 16) | (composer.changedInstance(function2) ? 256 : 128);
        if (composer.shouldExecute((n & 0x93) != 0x92, n & 0x1)) {
            // Each source becomes a State through c4o.d. Reading getValue below ties this scope to
            // those States.
            final State d = c4o.d(ledgerDeviceViewModel.walletState, composer);
            final State d2 = c4o.d(ledgerDeviceViewModel.busyState, composer);
            final State d3 = c4o.d(ledgerDeviceViewModel.items, composer);
            // Shifting left by 9 moves the view model's slot from 0xE to 0x1C00, which is
            // ListSection's fourth parameter, and the callbacks' slots to 0xE000 and 0x70000. The
            // 0x1000 sets the top bit of the fourth slot, which ListSection reads as compare by
            // instance. For example, a changed view model gives 4 << 9 = 0x800. The first three
            // slots stay zero, so ListSection compares those values itself.
            ListSection((LedgerWalletState)d.getValue(), (BusyStatus)d2.getValue(), (List)d3.getValue(), ledgerDeviceViewModel, function0, function2, composer, (n << 9 & 0xE000) | 0x1000 | (n << 9 & 0x70000) | (n << 9 & 0x1C00));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposeSlotLambda(ledgerDeviceViewModel, function0, function2, maskedState, (byte)25));
        }
    }
    
    public static final void ListSection(final LedgerWalletState ledgerWalletState, final BusyStatus busyStatus, final List list, final LifecycleController lifecycleController, final Function0 function0, final Function0 function2, final Composer rawComposer, final int maskedState) {
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        composer.startRestartGroup(1941531946);
        int n;
        // A slot whose low bits are zero means the caller passed no change information, so the
        // value is compared here. Otherwise the caller's bits are kept. Each slot's top bit (0x40,
        // 0x200, 0x1000) selects changedInstance over changed.
        if ((maskedState & 0x6) == 0x0) {
            n = ((composer.changed(ledgerWalletState) ? 4 : 2) | maskedState);
        }
        else {
            n = maskedState;
        }
        if ((maskedState & 0x30) == 0x0) {
            n |= ((((maskedState & 0x40) == 0x0) ? composer.changed(busyStatus) : composer.changedInstance(busyStatus)) ? 32 : 16);
        }
        if ((maskedState & 0x180) == 0x0) {
            n |= ((((maskedState & 0x200) == 0x0) ? composer.changed(list) : composer.changedInstance(list)) ? 256 : 128);
        }
        if ((maskedState & 0xC00) == 0x0) {
            n |= ((((maskedState & 0x1000) == 0x0) ? composer.changed(lifecycleController) : composer.changedInstance(lifecycleController)) ? 2048 : 1024);
        }
        if ((maskedState & 0x6000) == 0x0) {
            n |= (composer.changedInstance(function0) ? 16384 : 8192);
        }
        // Same rule for the sixth slot, written as a conditional expression.
        final int n2 = ((0x30000 & maskedState) == 0x0) ? (n | (composer.changedInstance(function2) ? 131072 : 65536)) : n;
        // 0x12492 is the same bit of all six slots (2, 16, 128, 1024, 8192, 65536). The body is
        // skipped only when every slot reports same and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & n2) != 0x12492, n2 & 0x1)) {
            // n2 >> 3 & 0x1C00 moves function0's slot from 0xE000 to the fourth slot, where
            // function0 is passed, and 0x30006 is ORed in unchanged. The content lambda captures
            // the state, busy status, controller, function2 and list. rememberComposableLambda
            // keeps one lambda object under key 46278289 across recompositions.
            WalletUtils3.WalletActionButton(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), StringResources_androidKt.stringResource(2131952372, composer, 0), null, function0, null, ComposableLambdaKt.rememberComposableLambda(46278289, true, new ScreenContentLambda(ledgerWalletState, busyStatus, lifecycleController, function2, list, (byte)6), composer, 54), composer, n2 >> 3 & 0x1C00 | 0x30006, 20);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposableCallWrapper(ledgerWalletState, busyStatus, list, lifecycleController, function0, function2, maskedState, (byte)3));
        }
    }
    
    public static final void SwitchRow(final LedgerNetworkRow ledgerNetworkRow, final boolean b, final Function0 function0, final Composer rawComposer, final int maskedState) {
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        composer.startRestartGroup(-392229695);
        // Three slots (row, flag and callback), skipped together only when all report same.
        final int n = maskedState | (composer.changed(ledgerNetworkRow) ? 4 : 2) | (composer.changed(b) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128);
        if (composer.shouldExecute((n & 0x93) != 0x92, n & 0x1)) {
            // Shows the chain name and the abbreviated display address. Two remembered lambdas
            // supply content from the row and from the flag. n << 3 & 0x1C00 moves function0's
            // slot from 0x380 to 0x1C00 in the second mask word.
            TradeOrderUtils.OutlinedTextField(null, ledgerNetworkRow.chain.getInfo().name, UiUtils.abbreviateHex(ledgerNetworkRow.displayAddress), 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(528835998, true, new LambdaSwitch(ledgerNetworkRow, (byte)25), composer, 54), ComposableLambdaKt.rememberComposableLambda(697979773, true, new BooleanContentLambda((byte)3, b), composer, 54), false, false, 0, 0, function0, null, 0.0f, null, composer, 113246208, n << 3 & 0x1C00, 122489);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ComposeLambda2(ledgerNetworkRow, b, function0, maskedState, (byte)9));
        }
    }
    
    public static final void ErrorLabel(final String s, final Composer rawComposer, final int maskedState) {
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        composer.startRestartGroup(-1639760490);
        final int n = maskedState | (composer.changed(s) ? 4 : 2);
        if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
            final Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 32.0f, 8.0f);
            // Style and text colour are read from composition locals, so the label follows the
            // current theme. Padding values are 32 and 8.
            final TextStyle style = ((ckl)composer.consume(dkl.a)).f;
            // n & 0xE forwards s's slot unchanged, and 0x30 is ORed in for the next slot.
            TextComponent.text(s, modifier, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, n & 0xE | 0x30, 0, 131064);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new UiLambdaDispatcher(s, maskedState, (byte)8));
        }
    }
    
    public static final void ErrorRow(final String s, final boolean b, final Function0 function0, final Function0 function2, final Composer rawComposer, final int maskedState) {
        final ComposerImpl composer = (ComposerImpl)rawComposer;
        composer.startRestartGroup(-1987819787);
        // Four slots. The skip test 0x492 needs all four to report same.
        final int n = maskedState | (composer.changed(s) ? 4 : 2) | (composer.changed(b) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | (composer.changedInstance(function2) ? 2048 : 1024);
        if (composer.shouldExecute((n & 0x493) != 0x492, n & 0x1)) {
            // The error sheet and the selectable message appear only when s is non-null. The empty
            // group with a different key keeps the slot table in step when s toggles.
            if (s != null) {
                composer.startReplaceGroup(-129994992);
                ListCellPosition.Companion.getClass();
                ModalSheet.Content(null, null, 0L, ListCellPosition.Default, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1263470422, true, new ErrorSheetContent(s, function0, b, (byte)3), composer, 54), composer, 12582912, 119);
                final Modifier modifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 32.0f, 8.0f, 32.0f, 16.0f);
                IconWidgets.selectableText(StringResources_androidKt.stringResource(2131952237, composer, 0), modifier, null, Integer.MAX_VALUE, 0L, 0L, 0L, composer, 3072, 116);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-129167571);
                composer.endReplaceGroup();
            }
            // This second sheet is drawn whether or not there is an error, and its content carries
            // only function2.
            ListCellPosition.Companion.getClass();
            ModalSheet.Content(null, null, 0L, ListCellPosition.Default, null, null, null, ComposableLambdaKt.rememberComposableLambda(-250353371, true, new ErrorContent(function2, (byte)7), composer, 54), composer, 12582912, 119);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new ErrorRowRestart(s, b, function0, function2, maskedState, (byte)0));
        }
    }
    
    /**
     * JSONObject.getString throws JSONException when raw_data_hex is absent. The string found is
     * then decoded and checked exactly as in parseTransaction.
     */
    public static TronTransaction2 fromJsonTransaction(final JSONObject jsonObject, final ExpectedTronTransaction expected) throws JSONException, ss8 {
        jsonObject.getClass();
        final String string = jsonObject.getString("raw_data_hex");
        string.getClass();
        return parseTransaction(string, expected);
    }
    
    /**
     * Decodes raw transaction hex and checks it against the expected request. Each failed check
     * throws TronTransactionMismatchException with the field name, the expected value and the
     * actual value. A returned transaction has therefore matched on contract fields, fee limit and
     * data.
     */
    public static TronTransaction2 parseTransaction(final String str, final ExpectedTronTransaction expected) throws ss8 {
        str.getClass();
        expected.getClass();
        final ArrayList iterable = yjj.F(2, str);
        final int p2 = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
        final ArrayList list = new ArrayList<>(p2);
        // Each piece is parsed in base 16 and narrowed to a byte, so "ff" becomes 255 and then -1.
        // A piece that is not hex makes Integer.parseInt throw NumberFormatException.
        for (final String s : (ArrayList<String>)iterable) {
            kotlin.text.CharsKt.checkRadix(16);
            list.add(Byte.valueOf((byte)Integer.parseInt(s, 16)));
        }
        // The bytes are parsed as TransactionRaw, wrapped into a RawDataMessage and then a
        // TronTransaction2. Its contract is what the checks below inspect.
        final TransactionRaw parseFrom = TransactionRaw.parseFrom(CollectionsKt.toByteArray(list));
        final WrappedRequest instance = RawDataMessage.newBuilder();
        instance.setRawData(parseFrom);
        final RawDataMessage rawDataMessage = (RawDataMessage)instance.build();
        final TronTransaction2 tronTransaction2 = new TronTransaction2(rawDataMessage);
        final ContractPayload contract = tronTransaction2.buildContract();
        // A plain transfer must carry a TransferContractAny, and any other contract fails with
        // that contract's type name. The expected addresses pass through tronAddressToHex before
        // they are compared with the contract's fields.
        if (expected instanceof TrxTransfer) {
            TransferContractAny transferContractAny;
            if (contract instanceof TransferContractAny) {
                transferContractAny = (TransferContractAny)contract;
            }
            else {
                transferContractAny = null;
            }
            if (transferContractAny == null) {
                final String typeName = contract.getTypeName();
                throw new TronTransactionMismatchException("contract_type", "TransferContract", typeName);
            }
            final TrxTransfer trxTransfer = (TrxTransfer)expected;
            UiUtils2.checkStringEquals("owner_address", AppUtils3.tronAddressToHex(trxTransfer.ownerAddress), transferContractAny.ownerAddress);
            UiUtils2.checkStringEquals("to_address", AppUtils3.tronAddressToHex(trxTransfer.toAddress), transferContractAny.toAddress);
            UiUtils2.checkLongEquals(trxTransfer.amount, transferContractAny.amount, "amount");
        }
        else if (expected instanceof Trc20Request) {
            final QueryRequest a = ((Trc20Request)expected).query;
            UiUtils2.validateTriggerContract(contract, a.contractAddress, a.ownerAddress, a.encodeData(), 0L);
        }
        else {
            // Any other subtype goes to noBranchMatched. null is returned only if that call
            // returns.
            if (!(expected instanceof ContractCall)) {
                Unreachable.noBranchMatched();
                return null;
            }
            final ContractCall contractCall = (ContractCall)expected;
            UiUtils2.validateTriggerContract(contract, contractCall.contractAddress, contractCall.ownerAddress, contractCall.data, contractCall.callValue);
        }
        final long a2 = expected.getFeeLimit();
        final long a3 = contract.getFeeLimit();
        // The contract may set a lower fee limit than expected but not a higher one. With an
        // expected limit of 100, an actual 150 fails and an actual 100 passes.
        if (a3 > a2) {
            throw new TronTransactionMismatchException("fee_limit", Helpers.appendLong(a2, "<= "), String.valueOf(a3));
        }
        final lp2 data = parseFrom.getData();
        data.getClass();
        final String s2 = HexCodec.toHex(data.w());
        final String b = expected.getData();
        String s3;
        if (b != null) {
            s3 = StringsKt.removePrefix(b, "0x");
        }
        else {
            s3 = null;
        }
        // The data comparison ignores case and a leading 0x on the expected side, so expected
        // "0xABcd" matches actual "abcd". A null expectation is compared as the empty string. The
        // error message shows the expected value as given, or an empty string.
        if (!s2.equalsIgnoreCase((s3 == null) ? "" : s3)) {
            final String b2 = expected.getData();
            String s4;
            if ((s4 = b2) == null) {
                s4 = "";
            }
            throw new TronTransactionMismatchException("data", s4, s2);
        }
        return tronTransaction2;
    }
    
    public static SharedPreferences messagingPreferences(final Context context) {
        Context applicationContext;
        // Uses the application context when there is one, otherwise the given context. Both open
        // the same app-private preferences file by name.
        if ((applicationContext = context.getApplicationContext()) == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
    
    public static void setProxyRetention(final Context context, final lmh rpcSource, final boolean b) {
        // Does nothing below API level 29.
        if (Build.VERSION.SDK_INT >= 29) {
            final SharedPreferences messagingPreferences = messagingPreferences(context);
            // Skips the request when a value is already stored and equals b. A missing key always
            // leads to a request.
            if (messagingPreferences.contains("proxy_retention") && messagingPreferences.getBoolean("proxy_retention", false) == b) {
                return;
            }
            final qfh e = (qfh)rpcSource.e;
            s1p u;
            // The request is sent only when e.c.b() is at least 241100000. Otherwise a failed
            // result holding IOException("SERVICE_NOT_AVAILABLE") is used, so both paths reach the
            // same callbacks below.
            if (e.c.b() >= 241100000) {
                final Bundle bundle = new Bundle();
                bundle.putBoolean("proxy_retention", b);
                final q0p client = q0p.u(e.b);
                int requestId;
                // The id is read and then incremented under the client's lock, so concurrent
                // callers get distinct ids. This request uses the value of c before the increment.
                synchronized (client) {
                    requestId = client.c++;
                }
                u = client.v(new bvo(requestId, 4, bundle, (byte)0));
            }
            else {
                u = uso.u(new IOException("SERVICE_NOT_AVAILABLE"));
            }
            // Both callbacks are attached to whichever result was produced. The second is built
            // from the context and b.
            u.d(new xd0((byte)1), new yag(context, b));
        }
    }
}
