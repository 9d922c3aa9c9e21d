/*
 * Implements many small callbacks as one Function1, choosing the behavior from the type byte and
 * reading its inputs from the three captured objects and the flag; the four constructors differ
 * only in argument order and fill the same fields. Cases 1, 2 and 6 write or delete rows in the
 * spam and collectibles tables, and case 4 completes an autofocus deferred. Cases 0, 5 and 7 work
 * on drawing and layout state, case 3 opens a screen, and cases 8 and 9 return a built value.
 * Every type above 9 ends a trace section. Each case casts the invoke argument to the type it
 * needs, so a wrongly typed argument fails with ClassCastException.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CaptureResult;
import android.os.Build;
import android.os.Trace;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsItemsKt;
import com.peldevex.wallet.data.collectibles.entities.NftEntity;

import io.garvora.models.AccountEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

public final class MultiActionFunction2 implements Function1 {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public MultiActionFunction2(Object first, Object second, boolean flag, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    public MultiActionFunction2(boolean flag, Object first, Object second, Object third, byte type) {
        this.type = type;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiActionFunction2(Object first, Object second, Object third, boolean flag, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public MultiActionFunction2(Object first, boolean flag, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0: {
                Function0 function0 = (Function0) this.first;
                ImageBitmapHolder imageBitmapHolder = (ImageBitmapHolder) this.second;
                u12 painter = (u12) this.third;

                km9 drawScope = (km9) obj;
                drawScope.b();
                g33 canvasScope = drawScope.c;
                // Nothing is drawn when function0 returns false, although the draw scope's b() has
                // already run.
                if (((Boolean) function0.invoke()).booleanValue()) {
                    if (flag) {
                        long y0 = canvasScope.y0();
                        ng3 drawContext = canvasScope.d;
                        long z2 = drawContext.z();
                        drawContext.u().h();
                        // With flag set, drawing happens between drawContext.u().h() and the
                        // finally call to Errors.v with the earlier z() value, so that call runs
                        // even if drawing throws. The transform call receives -1 and 1 together
                        // with y0.
                        try {
                            ((DelegatingHolder) drawContext.d).translateAndRestore(-1.0f, 1.0f, y0);
                            em5.o0(drawScope, imageBitmapHolder, painter);
                        } finally {
                            Errors.v(drawContext, z2);
                        }
                    } else {
                        em5.o0(drawScope, imageBitmapHolder, painter);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List<AccountEvent> events = (List<AccountEvent>) this.first;
                EventDatabaseHelper eventDatabaseHelper = (EventDatabaseHelper) this.second;
                String accountId = (String) this.third;

                ((SQLiteDatabase) obj).getClass();
                int testnet;
                // The flag is stored as testnet 1 or 0, matching the "1" or "0" string that case 2
                // uses to delete.
                if (flag) {
                    testnet = 1;
                } else {
                    testnet = 0;
                }
                // Each event fetches the helper's writable database again; the database passed to
                // invoke was only null-checked.
                for (AccountEvent event : events) {
                    SQLiteDatabase writableDatabase = eventDatabaseHelper.getWritableDatabase();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("event_id", event.getEventId());
                    // Account IDs are normalized on both write and delete, so cases 1 and 2
                    // address the same rows.
                    contentValues.put("account_id", ContextUtils.normalizeAddress(accountId));
                    contentValues.put("testnet", Integer.valueOf(testnet));
                    Json json = dci.a();
                    json.getClass();
                    // The whole event is kept as a JSON string from the AccountEvent serializer,
                    // next to its id and timestamp.
                    contentValues.put("body", json.encodeToString((KSerializer) AccountEvent.Companion.serializer(), event));
                    contentValues.put("date", Long.valueOf(event.getTimestamp()));
                    // An event stored again replaces the earlier row instead of failing. An empty
                    // list writes nothing.
                    writableDatabase.insertWithOnConflict("spam", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EventDatabaseHelper eventDatabaseHelper = (EventDatabaseHelper) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;

                ((SQLiteDatabase) obj).getClass();

                // Removes every row matching the normalized account, the network flag and the
                // event id; if no row matches, nothing is deleted.
                eventDatabaseHelper.getWritableDatabase().delete("spam", "account_id = ? AND testnet = ? AND event_id = ?", new String[]{ContextUtils.normalizeAddress(str), this.flag ? "1" : "0", str2});
                return Unit.INSTANCE;
            }
            case 3: {
                WalletStateHolder walletStateHolder = (WalletStateHolder) this.first;
                CameraFrame cameraFrame = (CameraFrame) this.second;
                MutableState mutableState = (MutableState) this.third;

                AddressHolder addressHolder = (AddressHolder) obj;
                addressHolder.getClass();
                PurchaseFlow purchaseFlow = walletStateHolder.purchaseFlow;
                PurchaseAction action = PurchaseAction.BuyWithFiat;
                // The purchase is tracked as BuyWithFiat only when the flow has a tracker; the
                // screen opens either way.
                PurchaseTracker tracker = purchaseFlow.getTracker();
                if (tracker != null) {
                    tracker.track((PurchaseSource) purchaseFlow.source, (PurchaseTarget) purchaseFlow.target, action);
                }
                mutableState.setValue(Boolean.TRUE);
                String address = addressHolder.address;
                // With flag set the address opens BuyCrypto, otherwise ExtendedCryptoList2.
                if (flag) {
                    cameraFrame.open(new BuyCrypto(null, address, 5));
                } else {
                    cameraFrame.open(new ExtendedCryptoList2(address));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CompletableDeferred deferred = (CompletableDeferred) this.first;
                Deferred deferred2 = (Deferred) this.second;
                a67 config = (a67) this.third;

                // A non-null throwable completes deferred exceptionally with that same throwable.
                // Only a null one reads deferred2, whose getCompleted throws if deferred2 has not
                // completed yet.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    deferred.completeExceptionally(th);
                } else {
                    FrameResult frameResult = (FrameResult) deferred2.getCompleted();
                    if (UriNormalizer.h(3, "CXCP")) {
                        Objects.toString(frameResult);
                    }
                    byte b = frameResult.status;
                    // Status 4 fails deferred with "Camera is not active." through Errors.y.
                    // Status 2 completes it as unfocused, status 0 checks focus, and any other
                    // status also completes it as unfocused.
                    if (b == 4) {
                        String str3 = "Camera is not active.";
                        Errors.y(str3, deferred);
                    } else if (b == 2) {
                        deferred.complete(new AutoFocusResult(false));
                    } else {
                        config.getClass();
                        AutoFocusResult autoFocusResult;
                        byte b2 = frameResult.status;
                        FrameMetadata frameMetadata = frameResult.frameMetadata;
                        if (b2 == 0) {
                            Integer afState = null;
                            if (frameMetadata != null) {
                                CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_STATE;
                                key.getClass();
                                afState = frameMetadata.captureResult.get(key);
                            }
                            // Focus is reported only with flag set. It then counts as focused
                            // unless config.m includes AutoFocusMode(1) and either there is no
                            // metadata or the AF state is present and not 4, which camera2 defines
                            // as CONTROL_AF_STATE_FOCUSED_LOCKED. For example, with mode 1 listed,
                            // an AF state of 4 gives true, 3 gives false, a missing key gives true
                            // and missing metadata gives false; with config.m null the result is
                            // true.
                            boolean focused = true;
                            if (flag) {
                                List list = AutoFocusMode.b;
                                List list2 = config.m;
                                if ((list2 == null ? false : list2.contains(new AutoFocusMode(1)))
                                        && (frameMetadata == null || afState != null && afState.intValue() != 4)) {
                                    focused = false;
                                }
                            } else {
                                focused = false;
                            }
                            autoFocusResult = new AutoFocusResult(focused);
                        } else {
                            autoFocusResult = new AutoFocusResult(false);
                        }
                        deferred.complete(autoFocusResult);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState mutableState = (MutableState) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                List list3 = (List) this.third;

                ActionResult actionResult = (ActionResult) obj;
                // c is true only while each item of the second and then the third captured list
                // receives the result and the flag; it is reset to false afterwards.
                actionResult.c = true;
                boolean z2 = flag;
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    LazyItemInfo lazyItemInfo = (LazyItemInfo) arrayList.get(i4);
                    lazyItemInfo.d(actionResult, z2);
                }
                int size2 = list3.size();
                for (int i5 = 0; i5 < size2; i5++) {
                    LazyItemInfo lazyItemInfo2 = (LazyItemInfo) list3.get(i5);
                    lazyItemInfo2.d(actionResult, z2);
                }
                actionResult.c = false;
                mutableState.getValue();
                return Unit.INSTANCE;
            }
            case 6: {
                List<NftEntity> list4 = (List<NftEntity>) this.first;
                String str4 = (String) this.second;
                NftDatabase nftDatabase = (NftDatabase) this.third;

                ((SQLiteDatabase) obj).getClass();
                for (NftEntity nftEntity : list4) {
                    ContentValues contentValues2 = new ContentValues();

                    // Testnet NFTs get a "testnet:" id prefix so the same address on both networks
                    // maps to separate rows, and the owning account is prefixed by prefixTestnet
                    // according to flag.
                    String str5 = nftEntity.address;
                    if (nftEntity.network.isTestnet()) {
                        str5 = StringConcat.concatPair("testnet:", str5);
                    }

                    contentValues2.put("id", str5);
                    contentValues2.put("object", ParcelEncoding.encode(nftEntity));
                    int i6 = NftDatabase.VERSION;
                    contentValues2.put("accountId", ComposeUtils8.prefixTestnet(str4, this.flag));
                    // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE, so storing an NFT again
                    // overwrites its row.
                    nftDatabase.getWritableDatabase().insertWithOnConflict("collectibles", null, contentValues2, 5);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                NonNullValueExclusion nonNullValueExclusion = (NonNullValueExclusion) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState originState = (MutableState) this.third;

                long j = ((dp8) obj).a;
                // The upper 32 bits of the packed dp8 value are read as an int. Zero or negative
                // values set nothing, so the division below only runs with a positive divisor.
                int i7 = (int) (j >> 32);
                if (i7 > 0) {
                    // With flag set the first component is 0.5; otherwise s0(25) divided by that
                    // int goes to ltg.c together with 0.05 and 0.95. The second component is 0
                    // while mutableState holds true and 1 otherwise, and both are packed into one
                    // c1l. For example, flag set with mutableState false stores the pair (0.5, 1).
                    float s0 = this.flag ? 0.5f : ltg.c((float) nonNullValueExclusion.s0(25.0f) / i7, 0.05f, 0.95f);
                    int i = 0;
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        i = 1;
                    }
                    originState.setValue(new c1l(UiHelpers2.packFloats(s0, (float) i)));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function0 function02 = (Function0) this.first;
                Function0 function03 = (Function0) this.second;
                Function1 function1 = (Function1) this.third;

                // The invoke argument becomes the sheet stage, and flag plus the three captures
                // fill the rest of the new state.
                return new ModalSheetState(this.flag, function02, function03, (SheetStage) obj, function1);
            }
            case 9: {
                gq9 lazyListScope = (gq9) obj;
                // Returns whatever txEventsItems returns, passing it the paging items, the flag,
                // the callback and the third capture together with the gq9 argument.
                return TxEventsItemsKt.txEventsItems((LazyPagingItems) this.first, flag, (Function1) this.second, (nl3) this.third, lazyListScope);
            }
            default: {
                TraceSession traceSession = (TraceSession) this.first;
                String str6 = (String) this.second;
                PerpsOwner sessionProviderHolder = (PerpsOwner) this.third;

                Throwable th2 = (Throwable) obj;
                // A CancellationCodeException stops the session with its code; other throwables,
                // and null, skip that step.
                boolean z3 = th2 instanceof CancellationCodeException;
                if (z3) {
                    traceSession.stop(((CancellationCodeException) th2).code);
                }

                boolean z4 = this.flag;
                // The async section is ended only with flag set and a non-null name. The id passed
                // is the hash of sessionProviderHolder.key, and a name longer than 127 characters
                // is cut to its first 127.
                if (z4 && str6 != null) {
                    int hashCode = sessionProviderHolder.key.hashCode();
                    // Trace section names are limited to 127 characters
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorStateListResolver.q(hashCode, str6.length() > 127 ? str6.substring(0, 127) : str6);
                    } else {
                        if (str6.length() > 127) {
                            str6 = str6.substring(0, 127);
                        }
                        try {
                            // Below API 29, Trace.asyncTraceEnd(long, String, int) is looked up by
                            // reflection on first use and kept in ViewUtils.endSectionMethod for
                            // later calls. It is then invoked with ViewUtils.traceTagApp.
                            Method method2 = ViewUtils.endSectionMethod;
                            if (method2 == null) {
                                Class[] argsList = {long.class, String.class, int.class};
                                method2 = Trace.class.getMethod("asyncTraceEnd", argsList);
                                ViewUtils.endSectionMethod = method2;
                            }
                            if (method2 == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            Object[] argsList2 = {Long.valueOf(ViewUtils.traceTagApp), str6, Integer.valueOf(hashCode)};
                            method2.invoke(null, argsList2);
                        } catch (Exception e2) {
                            // A RuntimeException raised inside the reflected call is rethrown. Any
                            // other cause is logged and null is returned instead of Unit, and
                            // other exceptions, such as a missing method, are ignored.
                            if (e2 instanceof InvocationTargetException) {
                                Throwable cause = ((InvocationTargetException) e2).getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                WarningLogger.log(cause);
                                return null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
