/*
 * Builds a SubscriptionHandler on each call, sharing one PairQueueReader across calls for as long
 * as that reader stays reachable. The reader is looked up, and created if absent, while holding
 * the PairQueueReader.class lock, so concurrent calls cannot build two readers. A new reader gets
 * its queue from the private "com.google.android.gms.appid" shared preferences and the executor.
 * Each handler also gets a fresh ChainClient built from applicationClass, messaging and appConfig.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {

    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final HeartbeatController heartbeatController;
    public final AppContextProvider applicationClass;
    public final FirebaseMessaging messaging;
    public final FallbackChecker appConfig;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor executor, HeartbeatController heartbeatController, AppContextProvider applicationClass, FirebaseMessaging firebaseMessaging, FallbackChecker appConfig) {
        this.context = context;
        this.executor = executor;
        this.heartbeatController = heartbeatController;
        this.applicationClass = applicationClass;
        this.messaging = firebaseMessaging;
        this.appConfig = appConfig;
    }

    @Override
    public final Object call() {
        PairQueueReader reader;
        synchronized (PairQueueReader.class) {
            Reference instanceRef = PairQueueReader.instanceRef;
            // The reference is weak, so once nothing else holds the reader it can be collected and
            // get returns null. A missing reference and a cleared one both lead to building a new
            // reader.
            if (instanceRef != null) {
                reader = (PairQueueReader) instanceRef.get();
            } else {
                reader = null;
            }
            if (reader == null) {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                reader = new PairQueueReader();
                // The queue is assigned while holding the reader's own monitor in addition to the
                // class lock.
                synchronized (reader) {
                    reader.queue = ChainClient.fromPreferences(sharedPreferences, this.executor);
                }
                PairQueueReader.instanceRef = new WeakReference<>(reader);
            }
        }
        // The reader is shared between handlers, but the ChainClient is new for every call.
        return new SubscriptionHandler(this.heartbeatController, reader, new ChainClient(this.applicationClass, this.messaging, this.appConfig), this.context, this.executor);
    }

}
