/*
 * A single function object whose behavior is chosen by methodCallId when it is built. receiver
 * holds the object that the chosen case acts on. invoke(Object) switches on the id and casts both
 * receiver and the argument to the types that case expects, so a wrong pairing fails with a
 * ClassCastException. The cases set a toggle, cancel a Bluetooth request, react to a copy key,
 * forward cancellation to a signal, continuation, handle or job, resolve a type parameter's erased
 * bound, and set a graphics translation.
 */
package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import android.bluetooth.BluetoothDevice;
import android.os.CancellationSignal;
import android.view.KeyEvent;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class MultiCaseAction2 implements Function1 {
    /**
     * Fixed at construction; it picks the branch of invoke(Object) on every call.
     */
    public final byte methodCallId;
    /**
     * Not final and read again on each invoke, so reassigning it changes the target of later
     * calls.
     */
    public Object receiver;

    public MultiCaseAction2(Object obj, byte b) {
        this.methodCallId = b;
        this.receiver = obj;
    }

    /**
     * Leaves receiver null with id 0; case 0 checks for null and then ignores the value.
     */
    public MultiCaseAction2() {
        this.methodCallId = 0;
    }

    /**
     * Uses the receiver's index to pick a context receiver parameter from holder3 and returns its
     * type; an index outside the list makes List.get throw.
     */
    private Object invoke(Holder3 holder3) {
        ParameterRef it = (ParameterRef) this.receiver;
        List<ParameterRef> contextReceiverParameters = holder3.getContextReceiverParameters();
        ParameterRef contextReceiverParameter = contextReceiverParameters.get(it.index);
        oi9 type = contextReceiverParameter.getType();
        return type;
    }

    private Object invoke(Mat4 mat4) {
        float[] it = mat4.values;
        LayoutCoordinates panelStateHolder = (LayoutCoordinates) this.receiver;
        // Only applies the matrix values while isActive() is true; otherwise the call does nothing
        // and still returns Unit.
        if (panelStateHolder.isActive()) {
            CreationOwner.of(panelStateHolder).apply(panelStateHolder, it);
        }
        return Unit.INSTANCE;
    }

    private Object invoke(GraphicsLayerScope chartDrawer) {
        // computeBaseOffset() is read again on every call, so the translation follows the
        // receiver's current offset.
        chartDrawer.setTranslationY(((WalletSelectionTracker) this.receiver).computeBaseOffset());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        byte i = this.methodCallId;
        boolean z = false;
        CancellationException cancellationException = null;
        Object target = this.receiver;
        switch (i) {
            case 0:
                // Unboxing requires a non-null Boolean argument; a null throws before the receiver
                // is checked.
                boolean booleanValue = (Boolean) obj;
                ToggleState toggleState = (ToggleState) target;
                if (toggleState != null) {
                    toggleState.enabled = booleanValue;
                }
                return Unit.INSTANCE;
            case 1:
                Throwable cause = (Throwable) obj;
                GattRequestState gattRequestState = (GattRequestState) target;
                // A request that has not started is marked cancelled and finished so it never
                // runs. A started, unfinished request is cancelled with status -7. A finished
                // request is left untouched.
                if (!gattRequestState.started) {
                    gattRequestState.cancelled = true;
                    gattRequestState.finished = true;
                } else if (!gattRequestState.finished) {
                    // Cancel a running request: report status -7 to the pending callbacks
                    gattRequestState.cancelled = true;
                    no.nordicsemi.android.ble.g manager = (no.nordicsemi.android.ble.g) gattRequestState.handler;
                    manager.l(-7);
                    manager.x = false;
                    BluetoothDevice bluetoothDevice = manager.e;
                    if (bluetoothDevice != null) {
                        if (manager.t3) {
                            BluetoothDevice bluetoothDevice2 = manager.e;
                            if (bluetoothDevice2 != null) {
                                manager.q.getClass();
                                BleGattCallbackBase bleGattCallbackBase = manager.C3;
                                if (bleGattCallbackBase instanceof BleConnectCallback) {
                                    ((BleConnectCallback) bleGattCallbackBase).notifyValue(bluetoothDevice2, -7);
                                }
                                BleGattCallbackBase bleGattCallbackBase2 = manager.C3;
                                manager.z(bleGattCallbackBase2 == null ? true : bleGattCallbackBase2.finished);
                            }
                        }
                        BleConnectCallback connectCallback = manager.B3;
                        if (connectCallback != null) {
                            connectCallback.notifyValue(bluetoothDevice, -7);
                            // Clearing the field after notifying stops a second -7 from reaching
                            // the same callback.
                            manager.B3 = null;
                            manager.r(5);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                KeyEvent m = ((KeyEventHolder) obj).event;
                // Returns true only when the key maps to COPY and onCopy() ran; false tells the
                // caller the key was not consumed.
                if (ItemKind2.mapping.map(m) == KeyAction.COPY) {
                    ((SubscriptionController) target).onCopy();
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                return invoke((CallableHolder) obj);
            case 4:
                Throwable cause2 = (Throwable) obj;
                ((CancellationSignal) target).cancel();
                return Unit.INSTANCE;
            case 5:
                Throwable cause3 = (Throwable) obj;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) target;
                CancellableContinuation<? super Unit> cancellableContinuation = coroutineScope2.continuation;
                if (cancellableContinuation != null) {
                    cancellableContinuation.cancel(cause3);
                }
                // Cleared after cancelling, so a later call finds null and does nothing.
                coroutineScope2.continuation = null;
                return Unit.INSTANCE;
            case 6:
                return invoke((Mat4) obj);
            case 7:
                ErasureResolver resolver = (ErasureResolver) target;
                TypeParamContext2 typeParamContext2 = (TypeParamContext2) obj;
                TypeMapping typeParameter = typeParamContext2.typeParameter;
                JavaTypeContext javaTypeContext = typeParamContext2.context;
                Set<TypeMapping> visitedTypeParameters = javaTypeContext.visitedTypeParameters;
                // A type parameter already in the visited set is being resolved inside its own
                // bound, so this falls back to computeFor to end the recursion.
                if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.getIdentifier())) {
                    return resolver.computeFor(javaTypeContext);
                }
                BoundType bound = typeParameter.getBound();
                LinkedHashSet<TypeMapping> linkedHashSet = new LinkedHashSet<>();
                TypeCollector.collect(bound, bound, linkedHashSet, visitedTypeParameters);
                // The capacity has a floor of 16, so a bound that refers to three parameters still
                // gets a map of capacity 16.
                int q = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                if (q < 16) {
                    q = 16;
                }
                Map linkedHashMap = new LinkedHashMap(q);
                for (TypeMapping parameter : linkedHashSet) {
                    TypeArgument argument;
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                        argument = Projections.star(parameter, javaTypeContext);
                    } else {
                        Set<TypeMapping> set = javaTypeContext.visitedTypeParameters;
                        // The copied context adds the current type parameter to the visited set,
                        // either merged into the existing set or as a one-element set, so deeper
                        // resolution sees it and stops.
                        argument = FieldOps2.resolveParameter(parameter, javaTypeContext, resolver, resolver.computeForParameter(parameter, JavaTypeContext.copy(javaTypeContext, null, false, set != null ? SetUtil.merge(set, typeParameter) : SetUtils.singleton(typeParameter), null, 47)));
                    }
                    Pair pair = TuplesKt.to(parameter.getName(), argument);
                    // Keys are parameter names; a later parameter with the same name replaces an
                    // earlier entry.
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                MapBackedNode mapBackedNode = new MapBackedNode(linkedHashMap, (byte) 1);
                TypeMapper typeMapper = new TypeMapper(mapBackedNode);
                List upperBounds = typeParameter.getUpperBounds();
                BoundSet resolveBounds = resolver.resolveBounds(typeMapper, upperBounds, javaTypeContext);
                // With no resolved upper bound, the result falls back to computeFor, just as for a
                // recursive parameter.
                if (resolveBounds.bounds.isEmpty()) {
                    return resolver.computeFor(javaTypeContext);
                }
                Object boundResult = null;
                // Exactly one bound is returned as the result. With two or more, a warning is
                // logged and null is returned.
                if (resolveBounds.size() == 1) {
                    boundResult = (oi9) CollectionsKt.i0(resolveBounds);
                } else {
                    Logger10.warn("Should only be one computed upper bound if no need to intersect all bounds");
                }
                return boundResult;
            case 8:
                // Returns the receiver unchanged and ignores the argument.
                return target;
            case 9:
                Throwable cause4 = (Throwable) obj;
                ((DisposableHandle) target).dispose();
                return Unit.INSTANCE;
            case 10:
                Throwable cause5 = (Throwable) obj;
                // A null cause leaves the job running. A CancellationException is passed on as it
                // is. Any other throwable is replaced by a new CancellationException that carries
                // only its message; for example, an IOException with message "x" cancels the job
                // with a CancellationException("x").
                if (cause5 != null) {
                    if (cause5 instanceof CancellationException) {
                        cancellationException = (CancellationException) cause5;
                    }
                    if (cancellationException == null) {
                        cancellationException = new CancellationException(cause5.getMessage());
                    }
                    ((Job) target).cancel(cancellationException);
                }
                return Unit.INSTANCE;
            default:
                // Every id above 10, and every negative byte, lands here and is treated as a
                // graphics layer call.
                return invoke((GraphicsLayerScope) obj);
        }
    }
}
