/*
 * Implements a no-argument function whose behaviour is chosen by a byte code fixed at
 * construction. Each invoke casts the stored object to the type its case expects. It then either
 * returns a value derived from that object, such as a system service, an HTTP result, a screen's
 * provided value, a Koin parameters holder or a derived public key, or performs a side effect and
 * returns Unit. Both fields are final, so one instance takes the same branch on every call.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.work.WorkerParameters;

import com.peldevex.chainkit.core.lighter.crypto.LighterCryptoNative;
import com.peldevex.tonkeeper.ui.component.MainRecyclerView;
import com.peldevex.tonkeeper.ui.component.MainSwipeRefreshLayout;
import com.peldevex.tonkeeper.ui.component.label.LabelEditorView;
import com.peldevex.tonkeeper.ui.screen.dns.renew.list.Item;
import com.peldevex.tonkeeper.ui.screen.external.qr.keystone.add.KeystoneAddScreen;
import com.peldevex.tonkeeper.ui.screen.external.qr.keystone.sign.KeystoneSignArgs;
import com.peldevex.tonkeeper.ui.screen.external.qr.keystone.sign.KeystoneSignScreen;
import com.peldevex.tonkeeper.ui.screen.init.step.LabelScreen;
import com.peldevex.tonkeeper.ui.screen.ledger.proof.LedgerProofScreen;
import com.peldevex.tonkeeper.ui.screen.ledger.sign.LedgerSignScreen;
import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionFragment;
import com.peldevex.tonkeeper.ui.screen.ledger.update.LedgerUpdateScreen;
import com.peldevex.tonkeeper.ui.screen.main.MainScreen;
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.list.holder.LatestHolder;
import com.peldevex.tonkeeper.ui.screen.settings.legal.LegalScreen;
import com.peldevex.wallet.features.ledger.pairing.LedgerPairingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.androidx.workmanager.factory.KoinWorkerFactory;
import org.koin.core.parameter.ParametersHolderKt;
import androidx.compose.runtime.State;

/**
 * The byte variant picks the action. target is cast to whatever that case expects, so a mismatched
 * pair throws ClassCastException.
 */
public final class DispatchLambda4 implements Function0 {
    /**
     * The single object that every case reads.
     */
    public final Object target;
    /**
     * Selects the switch branch.
     */
    public final byte variant;

    /**
     * Arguments come object first, then code, while the fields are assigned in the reverse order.
     */
    public DispatchLambda4(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, so a negative code matches no case label and
        // falls to default.
        switch (this.variant) {
            case 0: {
                // Looks up the "input_method" system service through the context of the View held
                // in d.
                Object systemService = ((View) ((ql8) this.target).d).getContext().getSystemService("input_method");
                // The cast only narrows the static type; callers still receive the result as
                // Object.
                return (InputMethodManager) systemService;
            }
            case 1:
                // Requests the fixed scam-domain list with the loader's own client.
                return HttpUtils.get(((WalletConfigLoader) this.target).client, "https://scam.wallet.example/v1/scam/domains", null);
            case 2: {
                rdh job = ((RefreshTask) this.target).job;
                // Yields true when j() is false, without calling n(). Only when j() is true does
                // n() decide the result, which is boxed to Boolean.
                return !job.j() || job.n();
            }
            case 3:
                return Item.onClick((Item) this.target);
            // Cases 3 through 6 forward to the static onClick of four different list item types.
            // Several share the simple name Item, so all but the imported one are written fully
            // qualified.
            case 4:
                return com.peldevex.tonkeeper.ui.screen.backup.main.list.Item.Backup.onClick((com.peldevex.tonkeeper.ui.screen.backup.main.list.Item.Backup) this.target);
            case 5:
                return com.peldevex.tonkeeper.ui.screen.staking.viewer.list.Item.Balance.onClick((com.peldevex.tonkeeper.ui.screen.staking.viewer.list.Item.Balance) this.target);
            case 6:
                return com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item.Stake.onClick((com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item.Stake) this.target);
            case 7: {
                // Returns null unless the field holds a di9.
                Object classifier = ((shl) this.target).c;
                di9 container = classifier instanceof di9 ? (di9) classifier : null;
                return container != null ? container.findJavaDeclaration() : null;
            }
            // This case and cases 9, 10, 13, 14, 18, 21, 22, 23, 25 and 28 all forward the target
            // to a static provideValue of its own class.
            case 8:
                return KeystoneAddScreen.provideValue((KeystoneAddScreen) this.target);
            case 9:
                return KeystoneSignArgs.provideValue((KeystoneSignArgs) this.target);
            case 10:
                return KeystoneSignScreen.provideValue((KeystoneSignScreen) this.target);
            case 11:
                return KoinWorkerFactory.a((WorkerParameters) this.target);
            case 12: {
                LabelEditorView labelEditorView = (LabelEditorView) this.target;
                labelEditorView.requestInputFocus();
                // Side-effect cases return Unit.INSTANCE, so invoke never returns null for them.
                return Unit.INSTANCE;
            }
            case 13:
                return LabelScreen.provideValue((LabelScreen) this.target);
            case 14:
                return LatestHolder.provideValue((LatestHolder) this.target);
            case 15: {
                mm9 layoutDelegate = ((im9) this.target).J3;
                // p is dereferenced without a null check, so it must be present whenever this case
                // runs; only q is optional.
                layoutDelegate.p.D3 = true;
                // The lookahead delegate may be absent; its flag is set only when present.
                dla lookaheadDelegate = layoutDelegate.q;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.x3 = true;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                om9 host = (om9) this.target;
                // host.g is read as a Compose State and its value is unboxed, so a null value
                // would throw NullPointerException. n() runs only when the value is false and c is
                // non-null.
                if (!(Boolean) ((State) host.g).getValue()) {
                    yr3 composition = host.c;
                    if (composition != null) {
                        composition.n();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                li5 node = ((bp9) this.target).j;
                // When j is null nothing is called, and Unit is still returned.
                if (node != null) {
                    i24.i(node);
                }
                return Unit.INSTANCE;
            }
            case 18:
                return LedgerConnectionFragment.provideValue((LedgerConnectionFragment) this.target);
            case 19:
                // True when the scanner lists at least one device.
                return !((UsbDeviceScanner) this.target).listDevices().isEmpty();
            case 20: {
                Object pairingArgs = ((LedgerPairingFragment) this.target).getArgs();
                // Wraps the fragment's arguments as Koin parameters for injection.
                return ParametersHolderKt.parametersOf(pairingArgs);
            }
            case 21:
                return LedgerProofScreen.provideValue((LedgerProofScreen) this.target);
            case 22:
                return LedgerSignScreen.provideValue((LedgerSignScreen) this.target);
            case 23:
                return LedgerUpdateScreen.provideValue((LedgerUpdateScreen) this.target);
            case 24: {
                s6a inputService = (s6a) this.target;
                // Builds a BaseInputConnection with fullEditor false.
                return new BaseInputConnection(inputService.a, false);
            }
            case 25:
                return LegalScreen.provideValue((LegalScreen) this.target);
            case 26: {
                // Reaches the store through two field hops, a and then c, from the target.
                kqa store = (kqa) ((p8a) this.target).a.c;
                // Runs only while store.d is false. If store.e is already true, the double-entry
                // message goes to yvf.a before a() runs again.
                if (!store.d) {
                    if (store.e) {
                        yvf.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.a();
                    // e is set only after a() returns. If a() throws, e keeps its old value.
                    store.e = true;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // payload must hold a byte array; any other type throws ClassCastException before
                // the native library is loaded.
                byte[] seed = (byte[]) ((MultiTypeHolder2) this.target).payload;
                // Loading comes first; calling a native method before its library loads throws
                // UnsatisfiedLinkError.
                NativeLoader.ensureLoaded();
                return LighterCryptoNative.derivePublicKey(seed);
            }
            case 28:
                return MainScreen.MainTabChildFragment.provideValue((MainScreen.MainTabChildFragment) this.target);
            default: {
                // Every variant above 28 lands here.
                MainSwipeRefreshLayout mainSwipeRefreshLayout = (MainSwipeRefreshLayout) this.target;
                // If findView returns null, the cast passes and null is returned. Any code outside
                // 0–28, including a negative byte, reaches this branch.
                return (MainRecyclerView) ContextUtil.findView(mainSwipeRefreshLayout, MainRecyclerView.class);
            }
        }
    }
}
