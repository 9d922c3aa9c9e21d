/*
 * Single Function1 whose caseId picks one of 30 branches, each casting the captured owner and the
 * argument to the types that branch expects. The cases cover a scroll-delta handler, setters that
 * store the argument on the owner, Ledger and wallet screen callbacks, list builders, a MoonPay
 * payment path and an HTTP response mapper. Any caseId outside 0 to 28 goes to the default branch,
 * which compares a connection's key with the owner by identity. A wrong owner or argument type
 * throws ClassCastException at the cast.
 */
package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.deposit.multicoin.screens.moonpay.MoonPayPaymentFragment;
import com.peldevex.icu.Coins;
import com.peldevex.tonkeeper.manager.migration.LegacyBip39WalletMigrator;
import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionFragment;
import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionViewModel;
import com.peldevex.tonkeeper.ui.screen.main.MainScreen;
import com.peldevex.tonkeeper.ui.screen.settings.main.list.holder.LogoHolder;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.MoreAssetsHolder;
import com.peldevex.wallet.data.rates.entity.RatesEntity;
import com.peldevex.wallet.features.ledger.progress.LedgerProgressFragment;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

import uikit.widget.LoadableButton;
import androidx.compose.runtime.MutableState;

public final class SwitchFunction1 implements Function1 {
    public final byte caseId;
    public final Object owner;

    public SwitchFunction1(Object owner, byte caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.caseId) {
            case 0:
                AutoCloseController controller = (AutoCloseController) owner;
                // The input is negated here and the result negated on return, so the caller gets
                // back the consumed amount in its own sign; at a boundary the result is zero.
                float velocity = -((Float) p);
                float consumedDelta = 0.0f;

                // Handle boundary checks
                boolean atStart = velocity < 0.0f && !controller.canScrollForward();
                boolean atEnd = velocity > 0.0f && !controller.canScrollBackward();
                if (atStart || atEnd) {
                    velocity = consumedDelta;
                } else {
                    // Assert no pending scroll
                    if (!(Math.abs(controller.scrollPending) <= 0.5f)) {
                        Assertions.fail("entered drag with non-zero pending scroll");
                    }

                    controller.isInitialScroll = true;
                    controller.scrollPending += velocity;
                    // Only deltas above half a pixel trigger a layout shift; smaller ones, such as
                    // 0.3, stay in scrollPending and add to the next call.
                    if (Math.abs(controller.scrollPending) > 0.5f) {
                        float newPending = controller.scrollPending;
                        // Rounds to whole pixels, e.g. 2.6 becomes 3 and -2.4 becomes -2.
                        int pixels = Math.round(newPending);

                        // Tries to shift the current layout by the rounded pixels; a null result
                        // leaves targetRange unset.
                        ScrollLayoutResult nearestRange = ((ScrollLayoutResult) ((MutableState) controller.currentLayoutInfo).getValue())
                            .shiftedBy(pixels, !controller.isReverseLayout);
                        ScrollLayoutResult targetRange = null;

                        // When a base layout exists it must shift too; if it cannot, targetRange
                        // stays null, the remeasure path runs and the base layout is left
                        // unchanged.
                        if (nearestRange != null) {
                            ScrollLayoutResult baseRange = controller.baseLayoutInfo;
                            if (baseRange != null) {
                                ScrollLayoutResult baseNearest = baseRange.shiftedBy(pixels, true);
                                if (baseNearest != null) {
                                    controller.baseLayoutInfo = baseNearest;
                                    targetRange = nearestRange;
                                }
                            } else {
                                targetRange = nearestRange;
                            }
                        }

                        if (targetRange != null) {
                            controller.applyLayoutResult(targetRange, controller.isReverseLayout, true);
                            controller.userScrolledFlag.setValue(Unit.INSTANCE);
                            // Reports the part of the pending delta this step used up: its value
                            // before the layout step minus whatever is left.
                            controller.onScrolled(newPending - controller.scrollPending, targetRange);
                        } else {
                            // Fallback when no in-place shift was possible: it requests a
                            // remeasure if a prefetch controller exists and reports against the
                            // latest layout result.
                            ComposeConstants constants = controller.prefetchController;
                            if (constants != null) {
                                constants.remeasure();
                            }
                            controller.onScrolled(newPending - controller.scrollPending, controller.latestLayoutResult());
                        }
                    }

                    // Any remainder above half a pixel is dropped and only the used part is
                    // returned; e.g. velocity -10 with -3 left gives -7, so the method returns 7.
                    if (!(Math.abs(controller.scrollPending) <= 0.5f)) {
                        float scrolled = velocity - controller.scrollPending;
                        controller.scrollPending = consumedDelta;
                        velocity = scrolled;
                    }
                }
                return -velocity;

            case 1:
                PanelController panelController = (PanelController) owner;
                LayoutCoordinates listener = (LayoutCoordinates) p;
                listener.getClass();
                // Stores the latest coordinates; getClass makes a null argument throw first.
                panelController.panelState = listener;
                return Unit.INSTANCE;

            case 2:
                ScopedCache cache = (ScopedCache) owner;
                // A null cache counts as containing every key, so the result is true.
                return cache == null ? true : cache.contains(p);

            case 3:
                LedgerActivity activity = (LedgerActivity) owner;
                List pages = (List) p;
                pages.getClass();
                // Puts the activity in front of the pages and keeps at most 20 entries, e.g. 25
                // pages give the activity plus the first 19.
                List mapped = CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(activity), pages);
                return CollectionsKt.take(mapped, 20);

            case 4:
                return LedgerConnectionFragment.handleEvent((LedgerConnectionFragment) owner, (AnimatedDialog) p);

            case 5:
                return LedgerConnectionViewModel.updateList((LedgerConnectionViewModel) owner, (List) p);

            case 6:
                ReadyFlag result = (ReadyFlag) owner;
                Map authMap = (Map) p;
                authMap.getClass();
                // All values must be true
                boolean allValid = true;
                // An empty map leaves allValid true, so setReady receives true.
                for (Object val : authMap.values()) {
                    if (!((Boolean) val)) {
                        allValid = false;
                        break;
                    }
                }
                result.setReady(allValid);
                return Unit.INSTANCE;

            case 7:
                LauncherForwarder dispatcher = (LauncherForwarder) owner;
                List names = (List) p;
                names.getClass();
                // Passes the names as a String array with no result callback.
                dispatcher.launch(names.toArray(new String[0]), null);
                return Unit.INSTANCE;

            case 8:
                LedgerProgressFragment fragment = (LedgerProgressFragment) owner;
                FailureReason type = (FailureReason) p;
                Context ctx = fragment.requireContext();
                ctx.getClass();
                FailureNotifier.show(ctx, type);
                return Unit.INSTANCE;

            case 9:
                return LegacyBip39WalletMigrator.signBytes((CipherParams) owner, (byte[]) p);

            case 10:
                ResultHolder resultHolder = (ResultHolder) owner;
                Void tick = (Void) p;
                // The argument is ignored, and the holder's stored result is returned as is.
                return resultHolder.result;

            case 11:
                LoadableButton buttonView = (LoadableButton) owner;
                TypedArray typedArray = (TypedArray) p;
                typedArray.getClass();
                // Sets the button text from attribute index 0 of the styled attributes.
                buttonView.setText(typedArray.getString(0));
                return Unit.INSTANCE;

            case 12:
                return LogoHolder.handleClick((LogoHolder) owner, (View) p);

            case 13:
                return MainScreen.handleSelection((MainScreen) owner, (Integer) p);

            case 14:
                MappedStateHolder adapter = (MappedStateHolder) owner;
                // Transforms the argument with the holder's mapper before storing it.
                adapter.update(adapter.mapper.transform(p));
                return Unit.INSTANCE;

            case 15:
                return ((SwitchingCollectionView) owner).getGroup((Integer) p);

            case 16:
                RatesEntity rates = (RatesEntity) owner;
                Coins coins = (Coins) p;
                coins.getClass();
                // Converts the coins using the default token's id.
                return rates.convert(coins, TokenEntity.DEFAULT.id);

            case 17:
                AppDialog dialogWrapper = (AppDialog) owner;
                ScopeReceiver scope = (ScopeReceiver) p;
                // Shows the dialog right away, then returns a SwitchDisposable built on that
                // dialog with caseId 11.
                dialogWrapper.show();
                return new SwitchDisposable(dialogWrapper, (byte) 11);

            case 18:
                Scope scopeHolder = (Scope) owner;
                int resId = (Integer) p;
                // Resolves the string resource through the Android context held by the Koin scope;
                // getClass rejects a null result.
                Context androidContext = ModuleExtKt.androidContext(scopeHolder);
                String resolved = androidContext.getString(resId);
                resolved.getClass();
                return resolved;

            case 19:
                ReleasableHandle holder1 = (ReleasableHandle) owner;
                ScopeReceiver scopeReq = (ScopeReceiver) p;
                scopeReq.getClass();
                // Only checks the scope for null and returns a disposable bound to the handle.
                return new SwitchDisposable(holder1, (byte) 12);

            case 20:
                ValueCallback callback = (ValueCallback) owner;
                Uri[] uris = (Uri[]) p;
                // Hands the URI array straight to the callback.
                callback.onReceiveValue(uris);
                return Unit.INSTANCE;

            case 21:
                PermissionEntry entry = (PermissionEntry) owner;
                FrameView frameView = (FrameView) p;
                frameView.getClass();
                // destroy view, then invoke error callback
                frameView.destroy();
                // The view is destroyed before the error is reported, and every error from this
                // path is a MoonPayFrameException.
                entry.onError(new MoonPayFrameException());
                return Unit.INSTANCE;

            case 22:
                MoonPayPaymentFragment paymentFragment = (MoonPayPaymentFragment) owner;
                ErrorKind kind = (ErrorKind) p;
                kind.getClass();
                // Sends a result bundle with one entry, key retry, whose value is the error kind's
                // enum name.
                Pair<String, String> extra = TuplesKt.to("retry", kind.name());
                paymentFragment.sendResult(BundleKt.bundleOf(new Pair[]{extra}));
                return Unit.INSTANCE;

            case 23:
                PaymentApiClient client = (PaymentApiClient) owner;
                Response2 response = (Response2) p;
                response.getClass();
                QuoteRequest request = client.authProvider.currentRequest();
                int statusCode = response.code;
                String bodyStr = response.body.string();
                String dateType = response.headers.get("Date");
                // A missing Date header gives a null timestamp, while the status code and body
                // text are read unconditionally.
                Date timestamp = dateType == null ? null : HttpDates.parse(dateType);
                return new ApiResult(statusCode, bodyStr, timestamp, request);

            case 24:
                return MoreAssetsHolder.handleClick((Item.MoreAssets) owner, (View) p);

            case 25:
                Key2 keyType = (Key2) owner;
                nl3 combined = (nl3) p;
                afa sourceState;
                afa mergedState;
                // A null input or a null d field falls back to the default afa.f; e is null when
                // the input is null.
                if (combined == null || (sourceState = combined.d) == null) {
                    sourceState = afa.f;
                }
                mergedState = combined != null ? combined.e : null;
                sourceState.getClass();
                keyType.getClass();
                afa adjustedState = null;
                // Each of the three key ordinals selects its own argument for afa.a; any other
                // ordinal goes to Unreachable.fail.
                int ordinal = keyType.ordinal();
                if (ordinal == 0) {
                    adjustedState = afa.a(sourceState, 6);
                } else if (ordinal == 1) {
                    adjustedState = afa.a(sourceState, 5);
                } else if (ordinal == 2) {
                    adjustedState = afa.a(sourceState, 3);
                } else {
                    Unreachable.fail();
                }
                return LoadStateMerger.merge(combined, adjustedState, mergedState);

            case 26:
                ListInsertOp op = (ListInsertOp) owner;
                ListBuilder builder = (ListBuilder) p;
                builder.getClass();
                // Writes the single value at index 0 of the builder.
                builder.setItem(0, op.value);
                return Unit.INSTANCE;

            case 27:
                ListInsertPairOp pairOp = (ListInsertPairOp) owner;
                ListBuilder pairBuilder = (ListBuilder) p;
                pairBuilder.getClass();
                pairBuilder.setItem(0, pairOp.first);
                // The first value goes to index 0 as an item, and the second to index 1 as an
                // extra.
                pairBuilder.setExtra(1, pairOp.second);
                return Unit.INSTANCE;

            case 28:
                ListState listState = (ListState) owner;
                ScreenState newState = (ScreenState) p;
                ((MutableState) listState.defaultState).setValue(newState);
                return Unit.INSTANCE;

            default:
                ConnectionKey key = (ConnectionKey) owner;
                ConnectionEntry connection = (ConnectionEntry) p;
                // Reference comparison: a connection matches only when it holds this exact key
                // object.
                return connection.key == key;
        }
    }
}
