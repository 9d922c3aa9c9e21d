/*
 * Serves two roles chosen by caseId. Case 0 is the composable body of the scanner screen: it
 * remembers three callbacks (code found, close, no code) and passes them to TooltipBox.content.
 * Any other case is the code-found callback itself. That callback asks the deeplink handler to
 * process the scanned text, reports success or an invalid-link error on the fragment's events, and
 * then closes the fragment.
 */
package unnamed;

import com.peldevex.scanner.ScannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ScannerComposable implements Function2 {
    public final byte caseId;
    public final DeeplinkHandler deeplinkHandler;
    public final ScannerFragment fragment;

    public ScannerComposable(DeeplinkHandler handler, ScannerFragment fragment, byte caseId) {
        this.caseId = caseId;
        this.deeplinkHandler = handler;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                ScannerFragment scannerFragment = this.fragment;
                DeeplinkHandler handler = this.deeplinkHandler;

                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // Only the pattern 2 in the low two bits means no inputs changed and the body may
                // be skipped.
                boolean changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, flags & 1)) {
                    impl.skipToGroupEnd();
                } else {
                    // The non-short-circuit | evaluates both changedInstance calls, so the
                    // composer records both values every time.
                    boolean handlerChanged = impl.changedInstance(handler) | impl.changedInstance(scannerFragment);
                    Object onCode = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The remembered callback is rebuilt when either captured object changes, or
                    // on first composition when the slot holds the empty marker.
                    if (handlerChanged || onCode == empty) {
                        // caseId 1 makes this new instance the code-found callback handled in the
                        // default branch.
                        onCode = new ScannerComposable(handler, scannerFragment, (byte) 1);
                        impl.updateRememberedValue(onCode);
                    }
                    Function2 codeCallback = (Function2) onCode;
                    boolean fragmentChanged = impl.changedInstance(scannerFragment);
                    Object onClose = impl.rememberedValue();
                    if (fragmentChanged || onClose == empty) {
                        onClose = new SwitchFunction0(scannerFragment, (byte) 12);
                        impl.updateRememberedValue(onClose);
                    }
                    Function0 closeCallback = (Function0) onClose;
                    ScannerEvents events = scannerFragment.events;
                    boolean eventsChanged = impl.changedInstance(events);
                    Object onNoCode = impl.rememberedValue();
                    if (eventsChanged || onNoCode == empty) {
                        // The no-code callback is a function reference to ScannerEvents.noCode
                        // bound to the current events object, and it is rebuilt when that object
                        // changes.
                        EventDispatcher2 noCode = new EventDispatcher2(1, events, ScannerEvents.class, "noCode", "noCode(Lcom/peldevex/bus/generated/Events$Scanner$ScannerInput;)V", 0, (byte) 4);
                        impl.updateRememberedValue(noCode);
                        onNoCode = noCode;
                    }
                    TooltipBox.content(codeCallback, closeCallback, (Function1) (FunctionDescriptor) onNoCode, true, impl, 3072, 0);
                }
                return Unit.INSTANCE;

            default:
                ScannerEvents scannerEvents = this.fragment.events;
                String scannedCode = (String) p1;
                Session3 session = (Session3) p2;
                // The getClass calls throw NullPointerException if either the code or the session
                // is null.
                scannedCode.getClass();
                session.getClass();
                // With no handler, or when the handler rejects the code, the scan is reported as
                // an invalid link.
                if (deeplinkHandler != null && deeplinkHandler.onProcessDeeplink(scannedCode, true)) {
                    scannerEvents.onSuccess(scannedCode, session);
                } else {
                    scannerEvents.onError(scannedCode, session, LinkErrorType.InvalidLink);
                }
                // The fragment closes after either outcome.
                this.fragment.finish();
                return Unit.INSTANCE;
        }
    }
}
