/*
 * A single Function1 that performs one of thirty unrelated one-argument operations chosen by kind.
 * These cover copies of transfer and ramp-payment data, fixed transfer errors, ton_connect rows
 * read from a SQL connection, module definitions, string formatting helpers, analytics dispatch
 * and chart view creation. Each call uses only the kind fixed at construction. Most branches
 * null-check their argument with getClass before using it.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import android.content.Context;

import com.walletconnect.android.CoreProtocol;
import com.walletconnect.android.di.CoreStorageModuleKt;
import com.walletconnect.android.internal.common.di.CoreCommonModuleKt;
import com.walletconnect.android.internal.common.di.CoreJsonRpcModuleKt;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.bridges.DAppBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import uikit.chart.ChartView;
import androidx.compose.ui.graphics.Brush;

public final class LambdaDispatcher5 implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a case, and every other value builds a chart
     * view.
     */
    public final byte kind;

    /**
     * The builder argument is not used; this constructor always yields the kind-22 behavior.
     */
    public LambdaDispatcher5(Builder builder) { kind = 22; }

    public LambdaDispatcher5(byte b) { kind = b; }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ReadyTransfer readyTransfer = (ReadyTransfer) obj;
                readyTransfer.getClass();
                // Returns a copy of the transfer with its signing state set to Idle.
                return ReadyTransfer.copy(readyTransfer, null, null, null, SigningState.Idle, null, null, null, 8372223);
            }
            case 1: {
                TransferInput transferInput = (TransferInput) obj;
                // The input is ignored; cases 1 and 2 always produce an error with a fixed
                // message.
                return new TransferError("Insufficient balance");
            }
            case 2: {
                TransferInput transferInput = (TransferInput) obj;
                return new TransferError("Insufficient balance for fee");
            }
            case 3: {
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                SqlConnection db = (SqlConnection) obj;
                db.getClass();
                // Reads every ton_connect row. Column indices are looked up once by name before
                // the loop, so the order of columns in the table does not matter.
                Statement prepare = db.prepare("SELECT * FROM connect WHERE provider = 'ton_connect'");
                try {
                    int columnIndexOrThrow = UiHelpers.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = UiHelpers.getColumnIndexOrThrow(prepare, "provider");
                    int columnIndexOrThrow3 = UiHelpers.getColumnIndexOrThrow(prepare, "wallet_id");
                    int columnIndexOrThrow4 = UiHelpers.getColumnIndexOrThrow(prepare, "app_url");
                    int columnIndexOrThrow5 = UiHelpers.getColumnIndexOrThrow(prepare, "timestamp");
                    int columnIndexOrThrow6 = UiHelpers.getColumnIndexOrThrow(prepare, "account_id");
                    int columnIndexOrThrow7 = UiHelpers.getColumnIndexOrThrow(prepare, "mode");
                    int columnIndexOrThrow8 = UiHelpers.getColumnIndexOrThrow(prepare, "type");
                    int columnIndexOrThrow9 = UiHelpers.getColumnIndexOrThrow(prepare, "topic");
                    int columnIndexOrThrow10 = UiHelpers.getColumnIndexOrThrow(prepare, "source");
                    int columnIndexOrThrow11 = UiHelpers.getColumnIndexOrThrow(prepare, "key_pair");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.moveToNext()) {
                        // Nullable columns become null instead of a default value. Mode and type
                        // are read as long and narrowed to int, and the provider and source
                        // strings are resolved through ProviderUtils lookups.
                        arrayList.add(new ConnectEntity(prepare.getString(columnIndexOrThrow), ProviderUtils.findDappProvider(prepare.getString(columnIndexOrThrow2)), prepare.isNull(columnIndexOrThrow3) ? null : prepare.getString(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4), prepare.isNull(columnIndexOrThrow5) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow5)), prepare.isNull(columnIndexOrThrow6) ? null : prepare.getString(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow7)), prepare.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow8)), prepare.isNull(columnIndexOrThrow9) ? null : prepare.getString(columnIndexOrThrow9), ProviderUtils.findWalletByName(prepare.isNull(columnIndexOrThrow10) ? null : prepare.getString(columnIndexOrThrow10)), prepare.isNull(columnIndexOrThrow11) ? null : prepare.getBlob(columnIndexOrThrow11)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    prepare.close();
                }
            }
            case 5: {
                SqlConnection db = (SqlConnection) obj;
                db.getClass();
                // Uses the same mapping as case 4 but keeps only rows without a key pair, so the
                // key_pair field of each result is always null.
                Statement prepare = db.prepare("SELECT * FROM connect WHERE provider = 'ton_connect' AND key_pair IS NULL");
                try {
                    int columnIndexOrThrow12 = UiHelpers.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow13 = UiHelpers.getColumnIndexOrThrow(prepare, "provider");
                    int columnIndexOrThrow14 = UiHelpers.getColumnIndexOrThrow(prepare, "wallet_id");
                    int columnIndexOrThrow15 = UiHelpers.getColumnIndexOrThrow(prepare, "app_url");
                    int columnIndexOrThrow16 = UiHelpers.getColumnIndexOrThrow(prepare, "timestamp");
                    int columnIndexOrThrow17 = UiHelpers.getColumnIndexOrThrow(prepare, "account_id");
                    int columnIndexOrThrow18 = UiHelpers.getColumnIndexOrThrow(prepare, "mode");
                    int columnIndexOrThrow19 = UiHelpers.getColumnIndexOrThrow(prepare, "type");
                    int columnIndexOrThrow20 = UiHelpers.getColumnIndexOrThrow(prepare, "topic");
                    int columnIndexOrThrow21 = UiHelpers.getColumnIndexOrThrow(prepare, "source");
                    int columnIndexOrThrow22 = UiHelpers.getColumnIndexOrThrow(prepare, "key_pair");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare.moveToNext()) {
                        arrayList2.add(new ConnectEntity(prepare.getString(columnIndexOrThrow12), ProviderUtils.findDappProvider(prepare.getString(columnIndexOrThrow13)), prepare.isNull(columnIndexOrThrow14) ? null : prepare.getString(columnIndexOrThrow14), prepare.isNull(columnIndexOrThrow15) ? null : prepare.getString(columnIndexOrThrow15), prepare.isNull(columnIndexOrThrow16) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow16)), prepare.isNull(columnIndexOrThrow17) ? null : prepare.getString(columnIndexOrThrow17), prepare.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow18)), prepare.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow19)), prepare.isNull(columnIndexOrThrow20) ? null : prepare.getString(columnIndexOrThrow20), ProviderUtils.findWalletByName(prepare.isNull(columnIndexOrThrow21) ? null : prepare.getString(columnIndexOrThrow21)), prepare.isNull(columnIndexOrThrow22) ? null : prepare.getBlob(columnIndexOrThrow22)));
                    }
                    return arrayList2;
                } finally {
                    prepare.close();
                }
            }
            case 6: {
                Renderer renderer = (Renderer) obj;
                renderer.getClass();
                ColorValue black = Color.Black;
                // The brush and the outline are built from identical specs using Color.Black.
                Brush brush = PaintFactory.brush(TimingSpecs.spec(240, 0, black, 2), 2);
                BrushOutline outline = PaintFactory.outline(TimingSpecs.spec(240, 0, black, 2), 2);
                return renderer.render(new Painter1(brush, outline), ListUtils2.withFlags(2));
            }
            case 7: {
                PluginConfig pluginConfig = (PluginConfig) obj;
                pluginConfig.getClass();
                Collected collected = (Collected) pluginConfig.state;
                ArrayList items = collected.items;
                LinkedHashSet keys = collected.keys;
                // Both handlers receive the same items list and keys set from the plugin's
                // Collected state, so they work on shared collections.
                ResultCollector resultCollector = new ResultCollector(pluginConfig, null, items, keys);
                pluginConfig.on(ArrangementKind.EIGHTH_KIND, resultCollector);
                ResponseBodyLoader responseBodyLoader = new ResponseBodyLoader(pluginConfig, null, items, keys);
                pluginConfig.on(ConfigFlag.TYPE_8, responseBodyLoader);
                return Unit.INSTANCE;
            }
            case 8: {
                DisplayValue displayValue = (DisplayValue) obj;
                displayValue.getClass();
                return displayValue.value.toString();
            }
            case 9:
                // Cases 9 to 12 each hand the Koin module to a separate module-definition function
                // and return its result.
                return CoreCommonModuleKt.e((org.koin.core.module.Module) obj);
            case 10:
                return CoreJsonRpcModuleKt.c((org.koin.core.module.Module) obj);
            case 11:
                return CoreProtocol.q((org.koin.core.module.Module) obj);
            case 12:
                return CoreStorageModuleKt.e((org.koin.core.module.Module) obj);
            case 13: {
                PlacementScope actionResult = (PlacementScope) obj;
                // Places nothing and returns Unit.
                return Unit.INSTANCE;
            }
            case 14:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 15: {
                byte b = ((Byte) obj).byteValue();
                // Produces two uppercase hex digits. Formatter widens a negative Byte by 256, so
                // 10 gives 0A and -1 gives FF.
                String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                return format;
            }
            case 16: {
                String str = (String) obj;
                return DAppBridge.fromString(str);
            }
            case 17: {
                Holder holder = (Holder) obj;
                holder.getClass();
                // Maps the holder with transform 14 and wraps the result. Case 27 does the same
                // with transform 27 and RampState.
                return new WrappedValue(Holder.map(holder, new HolderTransform((byte) 14)));
            }
            case 18: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str2 = (String) entry.getKey();
                Object value = entry.getValue();
                // Arrays are expanded with Arrays.toString so the line shows their elements rather
                // than an identity hash. For example, key ids with value {1, 2} prints ids : [1,
                // 2].
                if (value instanceof Object[]) {
                    Object[] objArr = (Object[]) value;
                    value = Arrays.toString(objArr);
                    value.getClass();
                }
                return str2 + " : " + value;
            }
            case 19: {
                Object obj2 = (Object) obj;
                if (!(obj2 instanceof Object[])) {
                    return String.valueOf(obj2);
                }
                Object[] objArr2 = (Object[]) obj2;
                // Arrays are joined between brackets, and each element is rendered by a new
                // kind-19 instance, so nested arrays are expanded recursively. Any other value,
                // including null, goes through String.valueOf.
                return ArrayUtils.joinToString(objArr2, null, "[", "]", new LambdaDispatcher5((byte) 19), 25);
            }
            case 20: {
                DebugProbesImpl.CoroutineOwner coroutineOwner = (DebugProbesImpl.CoroutineOwner) obj;
                // Delegates to the debug-probes helper for the given coroutine owner.
                return DebugProbesImpl.a(coroutineOwner);
            }
            case 21: {
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                requestBuilder.getClass();
                // Returns the builder unchanged after the null check.
                return requestBuilder;
            }
            case 22: {
                Collector collector = (Collector) obj;
                collector.getClass();
                // Clears the flag, then appends a new StateItem built from 2 and null to the
                // entries.
                collector.flag = false;
                StateItem stateItem = new StateItem(2, null);
                collector.entries.add(stateItem);
                return Unit.INSTANCE;
            }
            case 23: {
                ChartAnalyticsEvent chartAnalyticsEvent = (ChartAnalyticsEvent) obj;
                // Case 23 sends the event without a null check. Case 28 checks it and records it
                // through AnalyticsHelper instead.
                AnalyticsSender.send(chartAnalyticsEvent);
                return Unit.INSTANCE;
            }
            case 24: {
                RampPaymentData rampPaymentData = (RampPaymentData) obj;
                rampPaymentData.getClass();
                Iterable iterable = rampPaymentData.assets;
                // Each asset is copied through copy$default. The list is sized from the iterable
                // when it is a collection, and to 10 otherwise.
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList3.add(Asset3.copy$default((Asset3) it.next(), null, 1));
                }
                // Case 26 is identical to this case.
                return RampPaymentData.copy(rampPaymentData, arrayList3, null, false, null, 3007);
            }
            case 25: {
                RampPaymentData rampPaymentData2 = (RampPaymentData) obj;
                rampPaymentData2.getClass();
                // Copies the payment data with its boolean field set to true.
                return RampPaymentData.copy(rampPaymentData2, null, null, true, null, 1023);
            }
            case 26: {
                RampPaymentData rampPaymentData3 = (RampPaymentData) obj;
                rampPaymentData3.getClass();
                Iterable iterable2 = rampPaymentData3.assets;
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList4.add(Asset3.copy$default((Asset3) it2.next(), null, 1));
                }
                return RampPaymentData.copy(rampPaymentData3, arrayList4, null, false, null, 3007);
            }
            case 27: {
                Holder holder2 = (Holder) obj;
                holder2.getClass();
                return new RampState(Holder.map(holder2, new HolderTransform((byte) 27)));
            }
            case 28: {
                ChartAnalyticsEvent chartAnalyticsEvent2 = (ChartAnalyticsEvent) obj;
                chartAnalyticsEvent2.getClass();
                AnalyticsHelper.record(chartAnalyticsEvent2);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) obj;
                context.getClass();
                // Any kind not listed above, including 29 and negative values, creates a ChartView
                // for the given Context.
                return new ChartView(context, null, 6);
            }
        }
    }
}
