/*
 * Implements one Function1 whose behaviour is picked by a byte key. Two objects, target and
 * argument, are captured at construction, and the third comes in as the invoke input. Many keys
 * delegate to a list holder's static bind with a View. Others write text into MutableState and
 * push it to a query flow, handle dialog clicks, insert or upsert rows through an
 * SQLiteConnection, style an AsyncImageView, or register back and scroll handling. Each key must
 * be paired with the types its case casts to, or a ClassCastException is thrown.
 */
package unnamed;
import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.manager.apk.APKManager;
import com.peldevex.tonkeeper.ui.screen.backup.main.list.holder.BackupHolder;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.AddressHolder;
import com.peldevex.tonkeeper.ui.screen.browser.main.list.explore.banners.BannerAppItem;
import com.peldevex.tonkeeper.ui.screen.browser.main.list.explore.banners.BannerHolder;
import com.peldevex.tonkeeper.ui.screen.settings.apps.AppsScreen;
import com.peldevex.tonkeeper.ui.screen.settings.apps.list.holder.AppHolder;
import com.peldevex.tonkeeper.ui.screen.settings.main.list.holder.AccountHolder;
import com.peldevex.tonkeeper.ui.screen.token.viewer.list.Item;
import com.peldevex.tonkeeper.ui.screen.token.viewer.list.holder.AboutEthenaHolder;
import com.peldevex.tonkeeper.ui.screen.token.viewer.list.holder.BalanceHolder;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.AlertHolder;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.ApkHolder;
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.AssetsHeaderHolder;
import com.peldevex.wallet.data.dapps.entities.AppEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import uikit.widget.AsyncImageView;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ListItemBinder implements Function1 {

    /**
     * Selects the case in invoke; keys 0 to 28 each have their own case and any other value falls
     * to the banner binding.
     */
    public final byte key;
    public final Object target;
    public final Object argument;

    public ListItemBinder(Object target, Object argument, byte key) {
        this.key = key;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object input) {
        byte key = this.key;
        Object target = this.target;
        Object argument = this.argument;
        switch (key) {
            case 0: {
                // Delegates to the holder's bind and returns its result directly, as the other
                // holder cases do.
                return AboutEthenaHolder.bind((AboutEthenaHolder) target, (Item.AboutEthena) argument, (View) input);
            }
            case 1: {
                final Insets2 insets2 = (Insets2) target;
                final ErrorEvent2 errorEvent2 = (ErrorEvent2) argument;
                final Throwable th = (Throwable) input;
                // Whatever throwable arrives, the captured event is removed from insets2 and Unit
                // is returned.
                insets2.remove(errorEvent2);
                return Unit.INSTANCE;
            }
            case 2: {
                final WalletTypeConverter walletTypeConverter = (WalletTypeConverter) target;
                final List list = (List) argument;
                final SQLiteConnection sQLiteConnection = (SQLiteConnection) input;
                // The connection is null-checked through getClass() before the whole list is
                // handed to insertAdapter in one insert call.
                sQLiteConnection.getClass();
                walletTypeConverter.insertAdapter.insert(sQLiteConnection, list);
                return Unit.INSTANCE;
            }
            case 3: {
                return AccountHolder.bind((AccountHolder) target,
                        (com.peldevex.tonkeeper.ui.screen.settings.main.list.Item.Account) argument, (View) input);
            }
            case 4: {
                final MutableState mutableState = (MutableState) target;
                final State stateHolder2 = (State) argument;
                final String s2 = (String) input;
                s2.getClass();
                // The text state is written on every call, before the flow comparison below.
                mutableState.setValue(s2);
                stateHolder2.getClass();
                final MutableStateFlow mutableStateFlow = stateHolder2.queryFlow;
                // Emit and refresh happen only when the text differs from the flow's current
                // value, so delivering "ab" twice sets the state twice but refreshes once.
                if (!s2.equals(mutableStateFlow.getValue())) {
                    mutableStateFlow.tryEmit(s2);
                    stateHolder2.refresh();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Item3 item3 = (Item3) target;
                final Dialog2 dialog2 = (Dialog2) argument;
                ((View) input).getClass();
                // The item's own onClick runs before the dialog's onItemClick, each only when
                // non-null, and the dialog is dismissed afterwards in every case.
                final Function1 onClick = item3.onClick;
                if (onClick != null) {
                    onClick.invoke(item3);
                }
                final Function1 onItemClick = dialog2.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item3);
                }
                dialog2.dismiss();
                return Unit.INSTANCE;
            }
            case 6: {
                return AddressHolder.bind((com.peldevex.tonkeeper.ui.screen.battery.recharge.list.Item.Address) target,
                        (AddressHolder) argument, (String) input);
            }
            case 7: {
                final AnimatedDialog animatedDialog = (AnimatedDialog) target;
                final ButtonConfig buttonConfig = (ButtonConfig) argument;
                ((View) input).getClass();
                // A click on a dialog that is not showing or is already dismissing does nothing;
                // otherwise the callback receives the dialog before dismiss() runs.
                if (animatedDialog.isShowing() && !animatedDialog.dismissing) {
                    final Function1 onClick = buttonConfig.onClick;
                    if (onClick != null) {
                        onClick.invoke((Object) animatedDialog);
                    }
                    animatedDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                return AlertHolder.bind((AlertHolder) target,
                        (com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item.Alert) argument, (View) input);
            }
            case 9: {
                final ResizableView resizableView = (ResizableView) target;
                final ScrollDispatcher scrollDispatcher = (ScrollDispatcher) argument;
                // The factor passed is -1 for a right-to-left horizontal layout and 1 otherwise,
                // so the packed pointer delta accounts for layout direction before one half of it
                // is read.
                final long scaled = OffsetMath.scale(((PointerDelta) input).packed,
                        resizableView.isRtlHorizontal() ? -1.0f : 1.0f);
                // pick the component along the scroll axis
                final float delta = Float.intBitsToFloat((int) (resizableView.orientation == ScrollAxis.Vertical
                        ? scaled & 0xffffffffL : scaled >> 32));
                // The float taken from the low half for a vertical axis, or the high half
                // otherwise, goes through scopeHolder.adjust and the result is dispatched.
                ScrollDispatcher.dispatch(scrollDispatcher, resizableView.scopeHolder.adjust(delta));
                return Unit.INSTANCE;
            }
            case 10: {
                final ViewNode viewNode = (ViewNode) target;
                final ViewScopeHolder viewScopeHolder = (ViewScopeHolder) argument;
                final CoroutineScope coroutineScope2 = (CoroutineScope) input;
                // A new StatefulScope is built on each invocation, wrapping the node with a
                // DispatchAction2 keyed 8 over the holder.
                return new StatefulScope(viewNode, new DispatchAction2(viewScopeHolder, (byte) 8));
            }
            case 11: {
                final ScrollAwareView scrollAwareView = (ScrollAwareView) target;
                final TimedLongComputer timedLongComputer = (TimedLongComputer) argument;
                final ScopeReceiver scopeReceiver = (ScopeReceiver) input;
                // The provider is installed before updatePosition, so the position update reads
                // the new provider; a ByteDisposable with key 0 is returned to the caller.
                scrollAwareView.setPositionProvider(timedLongComputer);
                scrollAwareView.updatePosition();
                return new ByteDisposable((byte) 0);
            }
            case 12: {
                final ModifierHost modifierHost = (ModifierHost) target;
                final ModifierChain modifier = (ModifierChain) argument;
                // Calls then on the incoming chain with the captured modifier and installs the
                // result through setModifier.
                modifierHost.setModifier(((ModifierChain) input).then(modifier));
                return Unit.INSTANCE;
            }
            case 13: {
                // Keys 13 and 14 bind the same ApkHolder type, for a downloaded and a failed
                // status respectively.
                return ApkHolder.bindDownloaded((ApkHolder) target, (APKManager.Status.Downloaded) argument,
                        (View) input);
            }
            case 14: {
                return ApkHolder.bind((ApkHolder) target, (APKManager.Status.Failed) argument, (View) input);
            }
            case 15: {
                final AppDao appDao = (AppDao) target;
                final AppRow appRow = (AppRow) argument;
                final SQLiteConnection sQLiteConnection2 = (SQLiteConnection) input;
                sQLiteConnection2.getClass();
                // Writes the single row through the DAO's cache upsert on the given connection,
                // after the same null check as key 2.
                appDao.cache.upsert(sQLiteConnection2, appRow);
                return Unit.INSTANCE;
            }
            case 16: {
                return AppHolder.bind((AppHolder) target,
                        (com.peldevex.tonkeeper.ui.screen.settings.apps.list.Item.App) argument, (View) input);
            }
            case 17: {
                // Same binding shape as key 16, but for the browser search list's AppHolder and
                // item type.
                return com.peldevex.tonkeeper.ui.screen.browser.search.list.holder.AppHolder.bind(
                        (com.peldevex.tonkeeper.ui.screen.browser.search.list.holder.AppHolder) target,
                        (com.peldevex.tonkeeper.ui.screen.browser.search.list.Item.App) argument, (View) input);
            }
            case 18: {
                // Here the input is a dialog, and AppsScreen.onAppAction produces the result.
                return AppsScreen.onAppAction((AppsScreen) target, (AppEntity) argument, (AnimatedDialog) input);
            }
            case 19: {
                final List list2 = (List) target;
                final ActionRequest2 actionRequest2 = (ActionRequest2) argument;
                final MarkerBase2 markerBase2 = (MarkerBase2) input;
                markerBase2.getClass();
                ScreenState3 screenState = null;
                // Only a ScreenState3 input is rebuilt, through copy$default with the captured
                // list and action request passed in; any other MarkerBase2 is returned unchanged.
                if (markerBase2 instanceof ScreenState3) {
                    screenState = (ScreenState3) markerBase2;
                }
                if (screenState != null) {
                    return ScreenState3.copy$default(screenState, null, null, null, list2, actionRequest2, false,
                            false, null, false, null, false, false, false, null, 65415);
                }
                else {
                    return markerBase2;
                }
            }
            case 20: {
                final MutableState mutableState2 = (MutableState) target;
                final TrackHolder trackHolder = (TrackHolder) argument;
                final String s3 = (String) input;
                s3.getClass();
                mutableState2.setValue(s3);
                trackHolder.getClass();
                // Unlike key 4, every value is emitted without comparing against the flow's
                // current value, and no refresh follows.
                trackHolder.queryFlow.tryEmit(s3);
                return Unit.INSTANCE;
            }
            case 21: {
                final MutableState mutableState3 = (MutableState) target;
                final RampSessionViewModel rampSessionViewModel = (RampSessionViewModel) argument;
                final String s4 = (String) input;
                s4.getClass();
                mutableState3.setValue(s4);
                rampSessionViewModel.getClass();
                // Blank text, empty or whitespace only, is emitted as null while the state keeps
                // the raw text; e.g. "  " is stored as "  " but emits null.
                final String address = StringsKt.isBlank(s4) ? null : s4;
                rampSessionViewModel.addressFlow.tryEmit(address);
                return Unit.INSTANCE;
            }
            case 22: {
                return AssetsHeaderHolder.bind((AssetsHeaderHolder) target,
                        (com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item.AssetsHeader) argument, (View) input);
            }
            case 23: {
                final AsyncImageView asyncImageView = (AsyncImageView) target;
                final Context context = (Context) argument;
                final TypedArray typedArray = (TypedArray) input;
                final ImageViewCompanion companion = AsyncImageView.Companion;
                typedArray.getClass();
                // Attribute indices used: 1 for the circle flag, 3 and 4 for border color and
                // width, 5 for aspect ratio, 0 for the placeholder resource and 2 for the corner
                // radius; absent attributes give false, 0 or 0.0.
                asyncImageView.isCircle = typedArray.getBoolean(1, false);
                asyncImageView.border = new BorderStyle(typedArray.getColor(3, 0), typedArray.getDimensionPixelSize(4, 0));
                final float dimension = typedArray.getFloat(5, 0.0f);
                asyncImageView.aspectRatio = dimension;
                final int resourceId = typedArray.getResourceId(0, 0);
                // The placeholder is replaced only when a resource id was given and getDrawable
                // returned a drawable; otherwise the existing placeholder stays.
                if (resourceId != 0) {
                    final Drawable drawable = context.getDrawable(resourceId);
                    if (drawable != null) {
                        asyncImageView.placeholder = drawable;
                    }
                }
                final int min = typedArray.getDimensionPixelSize(2, 0);
                // One dimension feeds all four corners, e.g. 8 px gives CornerRadii(8, 8, 8, 8).
                asyncImageView.cornerRadii = new CornerRadii((float) min, (float) min, (float) min, (float) min);
                return Unit.INSTANCE;
            }
            case 24: {
                final RectObserverNode rectObserverNode = (RectObserverNode) target;
                final RectObserverHandle rectObserverHandle = (RectObserverHandle) argument;
                final NodeCoordinates coordinates = (NodeCoordinates) input;
                // The old registration is unlinked and cleared first, then the deferred is
                // completed and cleared, so a second invocation finds both null and skips both
                // steps.
                final ChainedNode2 chainedNode2 = rectObserverNode.registration;
                if (chainedNode2 != null) {
                    chainedNode2.unlink();
                }
                rectObserverNode.registration = null;
                final CompletableDeferred completableDeferred = rectObserverHandle.deferred;
                if (completableDeferred != null) {
                    // Completing the deferred resumes any coroutine awaiting it.
                    completableDeferred.complete(Unit.INSTANCE);
                }
                rectObserverHandle.deferred = null;
                return Unit.INSTANCE;
            }
            case 25: {
                final BackDispatcherPair backDispatcherPair = (BackDispatcherPair) target;
                final BackHandlerEntry entry = (BackHandlerEntry) argument;
                ScopeReceiver scopeReceiver2 = (ScopeReceiver) input;
                final ConnectionSettings navigationDispatcher = backDispatcherPair.navigationDispatcher;
                // navigationDispatcher takes precedence, and backDispatcher is used only when it
                // is null; when both are null the case fails with "Unreachable" and returns null.
                if (navigationDispatcher != null) {
                    ConnectionSettings.connect(navigationDispatcher, entry.callback);
                } else {
                    final BackCallbackRegistrar backDispatcher = backDispatcherPair.backDispatcher;
                    if (backDispatcher == null) {
                        RuntimeChecks.fail("Unreachable");
                        return null;
                    }
                    final ResourceScope lifecycle = entry.lifecycle;
                    lifecycle.getClass();

                    // The link is added to the lifecycle's children before it is connected to the
                    // back dispatcher's settings.
                    final ScopeEntry scopeEntry = new ScopeEntry(null, lifecycle);
                    final ScopeLink scopeLink = new ScopeLink(lifecycle, scopeEntry);
                    lifecycle.children.add(scopeLink);
                    ConnectionSettings.connect(backDispatcher.getDispatcher().settings, scopeLink);
                }
                // Both connected branches return a BackHandlerDisposer over the same pair and
                // entry, with key 0.
                return new BackHandlerDisposer(backDispatcherPair, entry, (byte) 0);
            }
            case 26: {
                return BackupHolder.bind((BackupHolder) target,
                        (com.peldevex.tonkeeper.ui.screen.backup.main.list.Item.Backup) argument, (View) input);
            }
            case 27: {
                // Keys 27 and 28 bind two different BalanceHolder classes: the token viewer one
                // with its Item.Balance, and the wallet one with a WalletEntity.
                return BalanceHolder.bind((BalanceHolder) target, (Item.Balance) argument, (View) input);
            }
            case 28: {
                return com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BalanceHolder.bind(
                        (com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BalanceHolder) target,
                        (WalletEntity) argument, (View) input);
            }
            default: {
                // As in key 6, target is the item and argument is the holder, the reverse of the
                // other holder cases.
                return BannerHolder.bind((BannerAppItem) target, (BannerHolder) argument, (View) input);
            }
        }
    }
}
