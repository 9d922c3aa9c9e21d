/*
 * Zero-argument function object whose invoke runs one of many unrelated bodies, chosen by the kind
 * byte fixed at construction and applied to the bound receiver. Bodies include content-capture
 * setup, a one-time attribution flag, reading the install time, thread checks, client assembly,
 * loading a bundled JSON resource and a focus-state reconciliation pass. Most of the remaining
 * bodies delegate to a single receiver method. Bodies with nothing to return give Unit.INSTANCE.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.peldevex.wallet.features.ledger.pairing.LedgerPairingFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import uikit.base.BaseFragment;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.focus.FocusState;

public final class DispatchFunction7 extends BoundFunctionReference implements Function0 {
    public final byte kind;

    /**
     * kind picks the body in invoke, and the receiver must be the type that body casts to, or
     * invoke fails with a ClassCastException.
     */
    public DispatchFunction7(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every byte value not matched by a case runs the default branch, including negative bytes
        // and values above 28.
        switch (this.kind) {
            case 0: {
                View view = (View) this.receiver;
                Object capture = null;
                // On API 30 and above the view is first marked for content capture. On API 29 and
                // above it is wrapped with its session when one exists. Below 29, or when there is
                // no session, the result is null.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ContentCaptureApi30.setImportant(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.getSession(view);
                    if (session != null) {
                        capture = new ViewContentCapture(session, view);
                    }
                }
                return capture;
            }
            case 1: {
                AttributionStorage storage = (AttributionStorage) this.receiver;
                boolean firstReport = true;
                // The lock makes the read and the write of the flag one step, so among callers
                // sharing this storage only one sees the flag unset and gets true. commit writes
                // synchronously before the lock is released.
                synchronized (storage.lock) {
                    storage.clearStoredKeys();
                    boolean reportedAvailability = storage.preferences.getBoolean("install_attribution_reported", false);
                    if (reportedAvailability) {
                        firstReport = false;
                    } else {
                        SharedPreferences.Editor editor = storage.preferences.edit();
                        editor.putBoolean("install_attribution_reported", true);
                        editor.commit();
                    }
                }
                return firstReport;
            }
            case 2: {
                Context context = ((DeepLinkHandler) this.receiver).context;
                Object installTime = null;
                try {
                    // firstInstallTime is boxed as a Long. If the package lookup fails, the error
                    // is logged and null is returned instead.
                    installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
                } catch (PackageManager.NameNotFoundException e) {
                    AppLogger.INSTANCE.logError(e);
                }
                return installTime;
            }
            case 3:
                ((BaseFragment) this.receiver).finishInternal();
                return Unit.INSTANCE;
            case 4:
                ((AnimationListener) this.receiver).onEndShowingAnimation();
                return Unit.INSTANCE;
            case 5:
                ((AnimationListener) this.receiver).onDragging();
                return Unit.INSTANCE;
            // Same body as kind 3.
            case 6:
                ((BaseFragment) this.receiver).finishInternal();
                return Unit.INSTANCE;
            case 7:
                ((AnimationListenerAlt) this.receiver).onEndShowingAnimation();
                return Unit.INSTANCE;
            case 8: {
                LedgerTransactionViewModel ledgerTransactionViewModel = (LedgerTransactionViewModel) this.receiver;
                // Nothing is emitted while the view model reports busy. Each emission carries a
                // fresh nanoTime string, so two refreshes in a row never carry the same value.
                if (!ledgerTransactionViewModel.isBusy()) {
                    ledgerTransactionViewModel.refreshKeyFlow.tryEmit(String.valueOf(System.nanoTime()));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String threadName = Thread.currentThread().getName();
                // The match is a case-sensitive substring test on the current thread's name; kind
                // 10 does the same with the blocking-thread prefix.
                return StringsKt.contains(threadName, "Firebase Background Thread #", false);
            }
            case 10: {
                String threadName = Thread.currentThread().getName();
                return StringsKt.contains(threadName, "Firebase Blocking Thread #", false);
            }
            case 11: {
                boolean mainLooper = Looper.getMainLooper().isCurrentThread();
                // XOR with true negates the flag, so this returns true only off the main thread.
                return Boolean.valueOf(mainLooper ^ true);
            }
            case 12: {
                ChainClientProvider chainClientProvider = (ChainClientProvider) this.receiver;
                ChainClientConfig config = chainClientProvider.config;
                ChainCodec codec = (ChainCodec) chainClientProvider.codec.getValue();
                RequestThrottler requestThrottler = (RequestThrottler) chainClientProvider.throttler.getValue();
                ChainClientAction firstAction = new ChainClientAction(chainClientProvider, (byte) 0);
                ChainClientAction secondAction = new ChainClientAction(chainClientProvider, (byte) 1);
                // The codec, throttler and engine factory are resolved from their lazy holders
                // before any configuration runs.
                EngineFactory engineFactory = (EngineFactory) ((LazyHolder) config.engineFactory).getValue();
                ActionDispatcher10 configure = new ActionDispatcher10(secondAction, firstAction, config, codec, requestThrottler, (byte) 8);
                ClientSetup setup = new ClientSetup();
                // The engine is created only after configure has run on setup, so it sees
                // engineSettings as configuration left them. The returned client holds both that
                // engine and the same setup.
                configure.invoke(setup);
                ClientEngine engine = engineFactory.create(setup.engineSettings);
                return new ConfiguredClient(engine, setup);
            }
            case 13:
                return ((TransactionDataSource) this.receiver).getConfig();
            case 14:
                ((DisplayReducer) this.receiver).primarySelection.setValue(null);
                return Unit.INSTANCE;
            case 15:
                ((DisplayReducer) this.receiver).secondarySelection.setValue(null);
                return Unit.INSTANCE;
            case 16:
                ((LazyPagingItems) this.receiver).retry();
                return Unit.INSTANCE;
            case 17: {
                InputStream stream = CatalogLoader.class.getResourceAsStream("/ledger/eip712_filters.json");
                if (stream != null) {
                    InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
                    // The resource is read as UTF-8 through an 8192-character buffer.
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    Object text;
                    try {
                        text = DecimalMath.readText(reader);
                    } catch (Throwable e) {
                        // If reading fails, the reader is closed quietly and the original error is
                        // rethrown.
                        OrderUtils2.closeQuietly(reader, e);
                        throw e;
                    }
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // An IOException thrown while closing is rethrown unchecked, because
                        // invoke declares no checked exceptions.
                        throw sneakyThrow(e);
                    }
                    return text;
                }
                // A missing resource is reported through Logger3.fail and the body then returns
                // null.
                Logger3.fail("Missing /ledger/eip712_filters.json");
                return null;
            }
            case 18: {
                NodeInvalidator nodeInvalidator = (NodeInvalidator) this.receiver;
                NullableCallback pendingNodes = nodeInvalidator.pendingNodes;
                NullableCallback pendingLayouts = nodeInvalidator.pendingLayouts;
                Node2 root = nodeInvalidator.host;
                Flag activeTarget = root.getActiveTarget();
                // Without an active focus target, every node still pending in pendingLayouts
                // becomes Inactive.
                if (activeTarget == null) {
                    // Every node left in the set becomes inactive
                    Object[] elements = pendingLayouts.elements;
                    long[] metadata = pendingLayouts.metadata;
                    // metadata holds one control byte per slot, eight to a long, and a byte below
                    // 128 marks an occupied slot whose element sits at index*8+j. The mask test
                    // skips groups with no occupied slot. count is 8 for every group except the
                    // last, which scans 7 and then ends the loop. Example: with 3 longs, lastIndex
                    // is 1; group 0 checks slots 0-7 and group 1 checks slots 8-14.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((FocusNode) elements[(index << 3) + j]).updateFocusState(FocusState.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (activeTarget.isAttached) {
                    if (pendingNodes.contains(activeTarget)) {
                        activeTarget.refresh();
                    }
                    // The target's state is captured before the walk and copied to the first
                    // matching pending ancestor.
                    FocusState state = activeTarget.getFocusState();
                    if (!activeTarget.node.isAttached) {
                        DebugLog.illegalState("visitAncestors called on an unattached node");
                    }
                    Modifier.Node current = activeTarget.node;
                    ByteArrayBuilder layoutNode = NodeLookup.requireLayoutNode(activeTarget);
                    // accumulated counts nodes on the way up whose kindSet has the 0x400 bit. A
                    // pending focus node gets the target's state while the count is at most 1, and
                    // ActiveParent after that. Example: if the target node has that bit, it counts
                    // as 1 and keeps the state; the next such ancestor makes 2 and gets
                    // ActiveParent.
                    int accumulated = 0;
                    while (layoutNode != null) {
                        if ((((Modifier.Node) layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                            for (; current != null; current = current.parent) {
                                int childKind = current.kindSet;
                                if ((childKind & 0x1400) != 0) {
                                    if ((childKind & 0x400) != 0) {
                                        accumulated++;
                                    }
                                    if (current instanceof FocusNode && pendingLayouts.contains(current)) {
                                        if (accumulated <= 1) {
                                            ((FocusNode) current).updateFocusState(state);
                                        } else {
                                            ((FocusNode) current).updateFocusState(FocusState.ActiveParent);
                                        }
                                        // Updated nodes leave the set, so the sweep that follows
                                        // marks only the nodes not reached on the ancestor path.
                                        pendingLayouts.remove(current);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.parent();
                        // current is reset so the walk continues from the tail of the parent
                        // layout node's chain. A parent without a chain leaves current null, and
                        // its inner loop is skipped.
                        current = null;
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                current = (TailNode) chain.tail;
                            }
                        }
                    }
                    // Whatever is still in the set becomes inactive
                    Object[] elements = pendingLayouts.elements;
                    long[] metadata = pendingLayouts.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            if ((~slot << 7 & slot & 0x8080808080808080L) != 0x8080808080808080L) {
                                int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slot & 0xffL) < 128L) {
                                        ((FocusNode) elements[(index << 3) + j]).updateFocusState(FocusState.Inactive);
                                    }
                                    slot >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Focus is reset when no active target remains or the root target ended Inactive.
                if (root.getActiveTarget() == null || root.rootTarget.getFocusState() == FocusState.Inactive) {
                    root.resetFocus();
                }
                pendingNodes.clear();
                pendingLayouts.clear();
                // Both pending sets are emptied and the invalidated flag is cleared, whichever
                // branch ran.
                nodeInvalidator.invalidated = false;
                return Unit.INSTANCE;
            }
            case 19:
                return Flag.requestFocus(((DraftStore) this.receiver).focusTarget);
            case 20: {
                int state = MainThread.state;
                // Compares the current thread's looper with the main looper, so a thread with no
                // looper gets false.
                return Looper.myLooper() == Looper.getMainLooper();
            }
            case 21:
                ((LedgerConnectionManager) this.receiver).updateState();
                return Unit.INSTANCE;
            case 22:
                return ((ProviderState) this.receiver).getState();
            case 23:
                if (((ProviderState) this.receiver).isLabEnabled()) {
                    // When lab mode is on, this returns one fixed Stax device at a set path;
                    // otherwise it returns the empty list.
                    return kotlin.collections.CollectionsKt.listOf(new LedgerUsbDevice("/dev/bus/usb/ledger-lab", DeviceType.Stax));
                }
                return EmptyList.INSTANCE;
            case 24:
                ((LedgerPairingFragment) this.receiver).finish();
                return Unit.INSTANCE;
            case 25:
                ((PairingViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 26:
                ((PairingViewModel) this.receiver).loadMore();
                return Unit.INSTANCE;
            case 27:
                ((PairingViewModel) this.receiver).retry();
                return Unit.INSTANCE;
            case 28:
                ((PairingViewModel) this.receiver).skip();
                return Unit.INSTANCE;
            default:
                ((PairingViewModel) this.receiver).cancel();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased at run time,
        // so the checked exception is thrown unchanged. The RuntimeException return type only lets
        // the caller write throw.
        throw (T) thrown;
    }
}
