/*
 * Runs one of five background jobs as a coroutine body. The job is chosen by caseType, and its
 * inputs sit in five untyped fields. Each constructor fixes caseType and places its arguments.
 * create copies those fields into a new instance bound to a fresh continuation, and invoke calls
 * create and then invokeSuspend with Unit. The jobs are: a database write plus a flow signal (0);
 * an account events fetch that stores the scam-flagged events (1); a message shown when a QR state
 * is in error (2); a raffle analytics event (3); and a transfer history HTTP fetch (all other
 * values).
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.net.Uri;

import com.peldevex.wallet.api.entity.value.Timestamp;

import io.garvora.models.AccountEvent;
import io.garvora.models.AccountEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0, 1 and 3 come from the typed constructors; 2 and other values come from the generic one.
     * In invokeSuspend, any value outside 0 to 3 runs the HTTP job, and create rewrites such a
     * value to 4.
     */
    public final byte caseType;
    public final Object receiver;
    public final Object input;
    public final Object callback;
    /**
     * Passed into the transaction in job 0, into AccountEventsCall in job 1, and into the message
     * call in job 2. In job 3 it is reported as tickets_total, and in the HTTP job it is sent as
     * the limit query parameter.
     */
    public final int amount;
    public final Object extra;

    /**
     * Job 0: the three strings go to input, callback and extra. The transaction later receives
     * them in the order callback, amount, extra, input.
     */
    public SuspendTask2(ApiClient2 apiClient2, String str, String str2, String str3, int i, Continuation g) {
        super(2, g);
        this.caseType = 0;
        this.receiver = apiClient2;
        this.input = str;
        this.callback = str2;
        this.extra = str3;
        this.amount = i;
    }

    public SuspendTask2(AnalyticsTracker analyticsTracker, RaffleBannerInfo raffleBannerInfo, RaffleKind raffleKind, int i, RaffleContent raffleContent, Continuation g) {
        super(2, g);
        this.caseType = 3;
        this.receiver = analyticsTracker;
        this.input = raffleBannerInfo;
        this.callback = raffleKind;
        this.amount = i;
        this.extra = raffleContent;
    }

    /**
     * Job 1 puts the repository in callback and the string in input, the reverse slots of the
     * generic layout. create and invokeSuspend both rely on this mapping.
     */
    public SuspendTask2(Long l, EventRepository eventRepository, String str, WalletKey resultSink, int i, Continuation g) {
        super(2, g);
        this.caseType = 1;
        this.receiver = l;
        this.callback = eventRepository;
        this.input = str;
        this.extra = resultSink;
        this.amount = i;
    }

    /**
     * Generic constructor for job 2 and the HTTP job. b is stored as caseType without any range
     * check.
     */
    public SuspendTask2(Object obj, String str, int i, Object obj2, Object obj3, Continuation g, byte b) {
        super(2, g);
        this.caseType = b;
        this.receiver = obj;
        this.input = str;
        this.amount = i;
        this.callback = obj2;
        this.extra = obj3;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        switch (this.caseType) {
            case 0:
                return new SuspendTask2((ApiClient2) this.receiver, (String) this.input, (String) this.callback, (String) this.extra, this.amount, p1);
            case 1:
                return new SuspendTask2((Long) this.receiver, (EventRepository) this.callback, (String) this.input, (WalletKey) this.extra, this.amount, p1);
            case 2:
                return new SuspendTask2((Context) this.receiver, (String) this.input, this.amount, (Function0) this.callback, (MutableState) this.extra, p1, (byte) 2);
            case 3:
                return new SuspendTask2((AnalyticsTracker) this.receiver, (RaffleBannerInfo) this.input, (RaffleKind) this.callback, this.amount, (RaffleContent) this.extra, p1);
            default:
                return new SuspendTask2((TronClient) this.receiver, (String) this.input, this.amount, (Timestamp) this.callback, (Timestamp) this.extra, p1, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same work. It casts the scope and continuation, builds a copy
        // through create, and starts that copy with Unit. This task instance itself is never run.
        switch (this.caseType) {
            case 0:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        switch (this.caseType) {
            case 0:
                try {
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Each job starts with throwOnFailure, which rethrows a failure result passed
                    // in p0 before any work is done.
                    ResultKt.throwOnFailure(p0);
                    ApiClient2 apiClient2 = (ApiClient2) this.receiver;
                    ValueConverter valueConverter = apiClient2.sender;
                    String str = (String) this.input;
                    String str2 = (String) this.callback;
                    String str3 = (String) this.extra;
                    int i = this.amount;
                    // These getClass calls throw NullPointerException on a null converter or null
                    // string before the transaction opens.
                    valueConverter.getClass();
                    str.getClass();
                    str2.getClass();
                    str3.getClass();
                    // The write runs inside runInTransaction on the converter's database.
                    // eventFlow is signalled with Unit only when that call returns normally, and
                    // tryEmit does not suspend.
                    ProducerUtils.runInTransaction(valueConverter.database, false, true, new TransactionLambda(str2, i, str3, str));
                    apiClient2.eventFlow.tryEmit(Unit.INSTANCE);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    // rethrow lets any throwable, checked ones included, leave unchanged.
                    throw rethrow(th);
                }
            case 1:
                EventRepository eventRepository = (EventRepository) this.callback;
                WalletKey resultSink = (WalletKey) this.extra;
                String str4 = (String) this.input;
                try {
                    CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(p0);
                    try {
                        Long l = (Long) this.receiver;
                        AccountEventsRepository accountEventsRepository = eventRepository.repository;
                        int i2 = this.amount;
                        AccountEvents accountEvents = null;
                        // With a non-null receiver the fetch is passed that value and the result
                        // is not cached. With null, a non-null result is also cached under the key
                        // built by EventRepository.toPrefixedLowerKey.
                        if (l != null) {
                            str4.getClass();
                            resultSink.getClass();
                            ConfigProvider configProvider = (ConfigProvider) accountEventsRepository.primary;
                            configProvider.getClass();
                            accountEvents = (AccountEvents) BlockingCalls.execute(new AccountEventsCall((byte) 2, i2, configProvider, resultSink, str4, l));
                        } else {
                            str4.getClass();
                            resultSink.getClass();
                            ConfigProvider configProvider2 = (ConfigProvider) accountEventsRepository.primary;
                            configProvider2.getClass();
                            accountEvents = (AccountEvents) BlockingCalls.execute(new AccountEventsCall((byte) 2, i2, configProvider2, resultSink, str4, null));
                            if (accountEvents != null) {
                                EventDatabase database = eventRepository.getDatabase();
                                String prefixedLowerKey = EventRepository.toPrefixedLowerKey(resultSink, str4);
                                database.getClass();
                                database.dao.cacheEvents(accountEvents, prefixedLowerKey);
                            }
                        }
                        // Keeps only events whose isScam is true and saves them with the input
                        // string and the isMainnet flag. For example, 10 events with 2 flagged
                        // save a list of 2. When none match, an empty list is still saved.
                        if (accountEvents != null) {
                            EventDatabase database2 = eventRepository.getDatabase();
                            boolean isMainnet = resultSink.isMainnet();
                            Iterable events = accountEvents.getEvents();
                            ArrayList arrayList = new ArrayList();
                            for (Object filteredEvents : events) {
                                AccountEvent eventsRow = (AccountEvent) filteredEvents;
                                if (eventsRow.isScam()) {
                                    arrayList.add(eventsRow);
                                }
                            }
                            database2.saveEvents(arrayList, str4, isMainnet);
                        }
                        // Returns the fetched events, or null when the call returned nothing.
                        return accountEvents;
                    } catch (Throwable th2) {
                        // Any failure during the fetch, cache or save is swallowed and yields
                        // null. A null result can therefore mean either no data or a failed call.
                        return null;
                    }
                } catch (Throwable th3) {
                    throw rethrow(th3);
                }
            case 2:
                try {
                    CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(p0);
                    // Acts only when the QR state's isError is true. A message with the input
                    // string and amount is shown only if a host is found from the context, but the
                    // callback runs in either case.
                    if ((((QrAssetState) ((MutableState) this.extra).getValue()).isError)) {
                        FragmentResultHandler host = CoinUtils.getHost((Context) this.receiver);
                        if (((host != null ? 1 : 0) != 0)) {
                            FragmentResultHandler.show(host, (String) this.input, false, this.amount, 0L, 0, 0, null, 120);
                        }
                        ((Function0) this.callback).invoke();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th4) {
                    throw rethrow(th4);
                }
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p0);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.receiver;
                String str5 = ((RaffleBannerInfo) this.input).source;
                RaffleKind raffleKind = (RaffleKind) this.callback;
                String str6 = ((RaffleContent) this.extra).prize;
                raffleKind.getClass();
                // The map always holds source, kind and tickets_total. prize is added only when it
                // is non-null, so raffle_open is sent with 3 or 4 properties.
                Pair[] pairArr = new Pair[3];
                pairArr[0] = TuplesKt.to("source", str5);
                pairArr[1] = TuplesKt.to("kind", raffleKind.kind);
                pairArr[2] = TuplesKt.to("tickets_total", Integer.valueOf(this.amount));
                HashMap mapOf = MapsKt.hashMapOf(pairArr);
                if (str6 != null) {
                    mapOf.put("prize", str6);
                }
                analyticsTracker.track("raffle_open", mapOf);
                return Unit.INSTANCE;
            default:
                try {
                    CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(p0);
                    TronClient tronClient = (TronClient) this.receiver;
                    String str7 = (String) this.input;
                    Timestamp timestamp = (Timestamp) this.callback;
                    Timestamp timestamp2 = (Timestamp) this.extra;
                    int i3 = this.amount;
                    // The request URL is the configured base URL plus
                    // v1/accounts/{input}/transactions/trc20?limit=amount. input is appended as
                    // already encoded, so any characters that need escaping must be escaped by the
                    // caller.
                    Uri uri = Uri.parse(tronClient.config.baseUrl);
                    uri.getClass();
                    Uri.Builder buildUpon = uri.buildUpon();
                    buildUpon.appendEncodedPath("v1/accounts/" + str7 + "/transactions/trc20");
                    buildUpon.appendQueryParameter("limit", String.valueOf(i3));
                    if (timestamp != null) {
                        // Sends one less than the given value, so 1000 becomes 999. min_timestamp
                        // is sent unchanged, and each bound is added only when its Timestamp is
                        // non-null.
                        buildUpon.appendQueryParameter("max_timestamp", String.valueOf(timestamp.value - 1));
                    }
                    if (timestamp2 != null) {
                        buildUpon.appendQueryParameter("min_timestamp", String.valueOf(timestamp2.value));
                    }
                    Uri build = buildUpon.build();
                    build.getClass();
                    // A null body logs an error and returns null instead of throwing. Otherwise
                    // each element of the data array is mapped and collected into a list. A body
                    // without a data array throws JSONException, which is rethrown.
                    String str8 = (String) TronClient.runRequest(new DispatchingLambda(tronClient, build, (byte) 2));
                    List list = null;
                    if (str8 != null) {
                        JSONArray jSONArray = new JSONObject(str8).getJSONArray("data");
                        jSONArray.getClass();
                        list = CollectionsKt.L(WalletComposables2.mapJsonArray(jSONArray, new ResultMapper((byte) 3)));
                    } else {
                        ErrorLogger.log("tron api failed");
                    }
                    return list;
                } catch (Throwable th5) {
                    throw rethrow(th5);
                }
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast neither checks nor wraps the throwable. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
