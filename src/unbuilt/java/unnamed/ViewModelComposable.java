/*
 * Composable content for a NavKey destination, with the branch picked by $r8$classId. Both
 * branches check the changed flags, resolve a LedgerAccountFilter view model through Koin from the
 * current ViewModelStoreOwner, and remember callbacks keyed on the captured key and frame. Both
 * then render Screens.ScreenContent. Branch 0 passes false. The other branch also keys one
 * callback on the asset's currency code and passes true.
 */
package unnamed;
import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import com.peldevex.deposit.screens.method.RampAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelComposable implements Function3 {
    /**
     * 0 selects the first branch. Any other value selects the currency-aware branch.
     */
    public final byte $r8$classId;
    public final NavKey f$0;
    public final CameraFrame f$1;
    /**
     * Passed unchanged to ScreenContent as its fourth argument in both branches.
     */
    public final Function0 f$2;

    public ViewModelComposable(NavKey cameraCallback, CameraFrame cameraFrame, Function0 function0, byte b) {
        this.$r8$classId = b;
        this.f$0 = cameraCallback;
        this.f$1 = cameraFrame;
        this.f$2 = function0;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object p1, Object obj, Object p3) {
        // The sentinel that rememberedValue returns for a slot with nothing stored yet. Every
        // remember block below compares against it.
        Object empty = Composer.Companion.getEmpty();
        switch (this.$r8$classId) {
            case 0: {
                NavKey receiver = (NavKey) p1;
                Composer composer = (Composer) obj;
                int flags = (Integer) p3;
                // Rejects a null NavKey with NullPointerException before any composition work.
                receiver.getClass();
                // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                // Example: flags 16 gives false, while 17 and 0 give true. shouldExecute decides
                // from this value and bit 0 whether to run or skip.
                boolean changedFlags = (flags & 0x11) != 16;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the group is skipped, skipToGroupEnd keeps its previous output and its
                // remembered slots as they are.
                if (composerImpl.shouldExecute(changedFlags, forceFlag)) {
                    // Remember pattern: the stored object is reused unless a key changed or the
                    // slot is empty, and then a new one is built and stored. Slots are matched by
                    // call order, so the order of these blocks must stay the same on every
                    // recomposition.
                    boolean changedInstance = composerImpl.changed(this.f$0);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        // This Function0 becomes the parameters argument of resolveViewModel
                        // below.
                        remembered = new CallbackFunction0(this.f$0, (byte) 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    ViewModelStoreOwner current = NavActionBottomSheetMenu.current(composerImpl);
                    // Without a store owner no view model can be resolved. Logger3.logError is
                    // called with the message and, if it returns, invoke returns null rather than
                    // Unit.
                    if (current == null) {
                        Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras defaultExtras = CreationExtrasExtKt.defaultExtras(current);
                    Scope currentKoinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                    // Fetches the LedgerAccountFilter from the owner's ViewModelStore, or creates
                    // it there, using the current Koin scope and no key or qualifier.
                    LedgerAccountFilter ledgerAccountFilter = (LedgerAccountFilter) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LedgerAccountFilter.class), current.getViewModelStore(), null, defaultExtras, null, currentKoinScope, function0);
                    // The non-short-circuit | makes both changed calls run every time. Each call
                    // uses a composer slot, so skipping one would shift the slots read after it.
                    boolean changedInstance2 = composerImpl.changed(this.f$1) | composerImpl.changed(this.f$0);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changedInstance2 || remembered2 == empty) {
                        remembered2 = new CallbackFrameFunction1((byte) 0, this.f$0, this.f$1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    boolean changedInstance3 = composerImpl.changed(this.f$1) | composerImpl.changed(this.f$0);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changedInstance3 || remembered3 == empty) {
                        remembered3 = new CallbackFrameFunction0((byte) 8, this.f$0, this.f$1);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Screens.ScreenContent(ledgerAccountFilter, function1, (Function0) remembered3, this.f$2, false, composerImpl, 0, 16);
                } else {
                    // The skip path does not resolve the view model, so ScreenContent is not
                    // called again until the flags or keys call for it.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavKey receiver2 = (NavKey) p1;
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) p3;
                receiver2.getClass();
                boolean changedFlags2 = (flags2 & 0x11) != 16;
                int forceFlag2 = flags2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changedFlags2, forceFlag2)) {
                    boolean changedInstance4 = composerImpl2.changed(this.f$0);
                    Object remembered4 = composerImpl2.rememberedValue();
                    if (changedInstance4 || remembered4 == empty) {
                        remembered4 = new CallbackFunction0(this.f$0, (byte) 13);
                        composerImpl2.updateRememberedValue(remembered4);
                    }
                    Function0 function02 = (Function0) remembered4;
                    ViewModelStoreOwner current2 = NavActionBottomSheetMenu.current(composerImpl2);
                    if (current2 == null) {
                        Logger3.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras defaultExtras2 = CreationExtrasExtKt.defaultExtras(current2);
                    Scope currentKoinScope2 = KoinApplicationKt.currentKoinScope(composerImpl2, 0);
                    LedgerAccountFilter ledgerAccountFilter2 = (LedgerAccountFilter) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(LedgerAccountFilter.class), current2.getViewModelStore(), null, defaultExtras2, null, currentKoinScope2, function02);
                    // This branch requires f$0 to be an AssetHolder, otherwise the cast throws
                    // ClassCastException. The code is read only when the ramp asset is a Currency,
                    // and it is null for any other asset.
                    RampAsset rampAsset = ((AssetHolder) this.f$0).rampAsset;
                    RampAsset.Currency currency = rampAsset instanceof RampAsset.Currency ? (RampAsset.Currency) rampAsset : null;
                    Object code = currency != null ? currency.code : null;
                    // The currency code is one of the keys, so switching currency rebuilds this
                    // callback even when the frame and the key stay the same.
                    boolean changedInstance5 = composerImpl2.changed(this.f$1) | composerImpl2.changed(code) | composerImpl2.changed(this.f$0);
                    Object remembered5 = composerImpl2.rememberedValue();
                    if (changedInstance5 || remembered5 == empty) {
                        remembered5 = new FrameValueFunction1(this.f$1, code, this.f$0, (byte) 26);
                        composerImpl2.updateRememberedValue(remembered5);
                    }
                    Function1 function14 = (Function1) remembered5;
                    boolean changedInstance6 = composerImpl2.changed(this.f$1) | composerImpl2.changed(this.f$0);
                    Object remembered6 = composerImpl2.rememberedValue();
                    if (changedInstance6 || remembered6 == empty) {
                        remembered6 = new FrameCallbackFunction0((byte) 11, this.f$0, this.f$1);
                        composerImpl2.updateRememberedValue(remembered6);
                    }
                    // Same call as in branch 0, but with the currency-keyed callback and true in
                    // place of false.
                    Screens.ScreenContent(ledgerAccountFilter2, function14, (Function0) remembered6, this.f$2, true, composerImpl2, 24576, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
