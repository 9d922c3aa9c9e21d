/*
 * Serves two unrelated callbacks, chosen by constructor. With a TransportContext, apply upserts
 * that context's next_request_ms row in SQLite. With a RealtimeSubscription, kind 0 handles a
 * token result: if the subscription is still current, it reports errors and then retries or
 * unsubscribes, or it stores the token and sends a subscribe request whose callback is a new
 * instance of kind 1. Any other kind hands the result to the client's executor. onFailure takes an
 * error or a CacheEntryMessage for the same subscription, retrying on failure and scheduling a
 * refresh when the message expires.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.TimeUnit;

public final class SessionCallback implements ErrorListener, DatabaseFunction {
    /**
     * Only onErrorResponse reads kind; the TransportContext constructor fixes it at 3.
     */
    public final byte kind;
    /**
     * Holds either the next request time in milliseconds or the request id the subscription had
     * when this callback was made.
     */
    public final long value;
    public final Object target;

    public SessionCallback(long nextRequestMs, TransportContext transportContext) {
        this.kind = (byte) 3;
        this.value = nextRequestMs;
        this.target = transportContext;
    }

    public SessionCallback(RealtimeSubscription realtimeSubscription, long requestId, byte kind) {
        this.kind = kind;
        this.target = realtimeSubscription;
        this.value = requestId;
    }

    @Override
    public void onErrorResponse(String token, Exception error) {
        switch (this.kind) {
            case 0:
                RealtimeSubscription realtimeSubscription = (RealtimeSubscription) this.target;
                long requestId = this.value;
                // Ignores stale results: with requestId 4 but requestCounter now 5, or with a
                // state other than 3, nothing happens.
                if (realtimeSubscription.requestCounter == requestId && realtimeSubscription.state == 3) {
                    if (error != null) {
                        if (!(error instanceof UnauthorizedException)) {
                            realtimeSubscription.listener.onError(realtimeSubscription, new JobException(new ErrorDetail(error, (byte) 9)));
                            // Retries after randomBackoffDelay(0, 10000), read as milliseconds;
                            // the future is kept on the subscription.
                            realtimeSubscription.retryFuture = realtimeSubscription.client.scheduler.schedule(new RetryTask(realtimeSubscription, (byte) 1), TypeTag.randomBackoffDelay(0, 10000), TimeUnit.MILLISECONDS);
                            return;
                        }
                        // An UnauthorizedException ends the subscription with reason
                        // "unauthorized" and code 1 instead of retrying.
                        realtimeSubscription.unsubscribe("unauthorized", 1, true);
                        return;
                    }
                    // A missing or empty token is handled like an unauthorized error.
                    if (token == null || token.equals("")) {
                        realtimeSubscription.unsubscribe("unauthorized", 1, true);
                        return;
                    }
                    // The token is kept as the cursor before the subscribe request is sent.
                    realtimeSubscription.cursor = token;
                    ConnectionManager connectionManager = realtimeSubscription.client;
                    String channel = realtimeSubscription.channel;
                    SessionCallback sessionCallback = new SessionCallback(realtimeSubscription, requestId, (byte) 1);
                    SubscriptionMessageBuilder messageBuilder = SubscriptionMessage.newBuilder();
                    messageBuilder.setToken(token);
                    messageBuilder.setChannel(channel);
                    SubscriptionMessage subscriptionMessage = (SubscriptionMessage) messageBuilder.build();
                    RequestBuilder requestBuilder = SubscribeRequest.newBuilder();
                    // Advances the client's shared request counter, so the first request counted
                    // from zero gets id 1.
                    int nextId = connectionManager.nextId + 1;
                    connectionManager.nextId = nextId;
                    requestBuilder.setRequestId(nextId);
                    // Makes the builder's message a private copy before it is changed directly
                    // through instance.
                    requestBuilder.copyOnWrite();
                    ((SubscribeRequest) requestBuilder.instance).setMessage(subscriptionMessage);
                    SubscribeRequest subscribeRequest = (SubscribeRequest) requestBuilder.build();
                    CompletionBase completionBase = new CompletionBase();
                    CompletionBase withCallback = completionBase.withCallback(new CallbackForwarder(connectionManager, subscribeRequest, sessionCallback));
                    withCallback.execute();
                    withCallback.addCallback(new CallbackForwarder(connectionManager, subscribeRequest, sessionCallback));
                    connectionManager.send(subscribeRequest, completionBase);
                    return;
                }
                return;
            default:
                RealtimeSubscription realtimeSubscription2 = (RealtimeSubscription) this.target;
                // Runs the handling on the client's executor, passing the request id, error and
                // token.
                realtimeSubscription2.client.executor.submit(new FailureTask(realtimeSubscription2, this.value, error, token));
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        TransportContext transportContext = (TransportContext) this.target;
        SQLiteDatabase database = (SQLiteDatabase) o;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.value));
        String backendName = transportContext.backendName;
        Priority priority = transportContext.priority;
        // Tries an update first; when no row matches the backend name and priority, the key
        // columns are added and a new row is inserted. Priority goes through PriorityCodec.toInt
        // in both places so the keys match.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(PriorityCodec.toInt(priority))}) < 1) {
            contentValues.put("backend_name", backendName);
            contentValues.put("priority", Integer.valueOf(PriorityCodec.toInt(priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    public void onFailure(Throwable error, GeneratedMessageLite message) {
        Throwable failure;
        RealtimeSubscription realtimeSubscription = (RealtimeSubscription) this.target;
        long requestId = this.value;
        CacheEntryMessage cacheEntryMessage = (CacheEntryMessage) message;
        // Same stale check as in onErrorResponse.
        if (realtimeSubscription.requestCounter == requestId && realtimeSubscription.state == 3) {
            if (error != null) {
                failure = error;
            } else {
                // With no error and no message, a NullPointerException is used as the failure.
                failure = cacheEntryMessage != null ? null : new NullPointerException();
            }
            if (failure != null) {
                realtimeSubscription.listener.onError(realtimeSubscription, new JobException(new ErrorDetail(failure, (byte) 7)));
                // A retryable ErrorException2 schedules a retry; otherwise the subscription ends
                // with the error's detail and code.
                if (error instanceof ErrorException2) {
                    ErrorException2 errorException2 = (ErrorException2) error;
                    if (errorException2.retryable) {
                        realtimeSubscription.retryFuture = realtimeSubscription.client.scheduler.schedule(new RetryTask(realtimeSubscription, (byte) 1), TypeTag.randomBackoffDelay(0, 10000), TimeUnit.MILLISECONDS);
                        return;
                    }
                    realtimeSubscription.unsubscribe(errorException2.detail, errorException2.code, true);
                    return;
                }
                // Any other failure retries after the same random backoff.
                realtimeSubscription.retryFuture = realtimeSubscription.client.scheduler.schedule(new RetryTask(realtimeSubscription, (byte) 1), TypeTag.randomBackoffDelay(0, 10000), TimeUnit.MILLISECONDS);
            } else if (cacheEntryMessage.getExpires()) {
                realtimeSubscription.retryFuture = realtimeSubscription.client.scheduler.schedule(new RetryTask(realtimeSubscription, (byte) 1), cacheEntryMessage.getTtl(), TimeUnit.SECONDS);
            }
        }
    }
}
