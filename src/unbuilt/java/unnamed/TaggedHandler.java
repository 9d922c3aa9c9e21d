/*
 * Multipurpose callback object that implements many single-method interfaces and stores two
 * untyped references, first and second, plus a kind byte. Each interface method casts first and
 * second to the types it expects. Methods that serve several roles branch on kind to pick the
 * casts and the behaviour. Callers must pair the right objects with the right kind and interface,
 * or a ClassCastException surfaces at call time. Roles include task-result bookkeeping for remote
 * fetches and a streaming connection, WebView message routing, event database cleanup, traced
 * component creation, app property lookup and future completer wiring.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Trace;
import android.view.Surface;
import android.webkit.WebView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;

public final class TaggedHandler
   implements
      TaskSuccessHandler,
      TimeoutCondition,
      TaskResultHandler,
      Callback3,
      OnCompleteListener,
      ItemDispatcher,
      EventSink,
      FutureResolver,
      ComponentProvider,
      Producer,
      WebViewRequestHandler {

   /**
    * Values tested here are 1, 3, 4, 5, 9, 11, 15, 17 and 18, and each method's default branch
    * catches every other value.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   public TaggedHandler(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Task applySuccess(Object value) {
      ContainerCache cache = (ContainerCache)this.first;
      PendingResult result = (PendingResult)this.second;
      Void void_ = (Void)value;
      // The cache update is made under the cache's monitor, so code synchronizing on the same
      // object sees the new completed task. The caller receives a task from a second completedTask
      // call with the same result.
      synchronized (cache) {
         cache.cachedTask = Utils.completedTask(result);
      }
      return Utils.completedTask(result);
   }

   @Override
   public boolean isTimedOut() {
      FrameClock clock = (FrameClock)this.first;
      FrameTimer timer = (FrameTimer)this.second;
      boolean finished = clock.timedOut;
      // Once timed out, the flag sticks and the clock is no longer refreshed, so later calls
      // return true without more work.
      if (!finished) {
         clock.refresh();
         // The timer start is advanced against the clock's elapsed time and stored back. The
         // deadline is that start plus the duration, and the condition is met once the current
         // time is not within it.
         long start = timer.start = FrameTimer.advance(clock.elapsed, timer.start);
         finished = !clock.isWithin(clock.current, start + timer.duration);
         clock.timedOut = finished;
      }
      return finished;
   }

   @Override
   public void updateFormat(StreamFormat surfaceFormat) {
      ImageConfigHolder holder = (ImageConfigHolder)this.first;
      SurfaceSession request = (SurfaceSession)this.second;
      boolean yuvEnabled = request.options.isYuvEnabled();
      ImageFormatMode formatMode;
      // YUV is chosen only when the request's options enable it and the surface format supports
      // it; every other combination yields DEFAULT.
      if (yuvEnabled) {
         if (surfaceFormat.supportsYuv) {
            formatMode = ImageFormatMode.YUV;
         } else {
            formatMode = ImageFormatMode.DEFAULT;
         }
      } else {
         formatMode = ImageFormatMode.DEFAULT;
      }
      ImageRequestState state = holder.state;
      // The state is checked as active and created before its mode is touched.
      ImageUtils.checkActive(state.active, true);
      ImageUtils.checkCreated(state.created);
      // Reconfiguration happens only when the mode actually changes, so repeated calls with the
      // same format keep the current configuration.
      if (state.formatMode != formatMode) {
         state.formatMode = formatMode;
         state.reconfigure(state.config);
      }
   }

   @Override
   public void handleRequest(
      WebView webView,
      WebRequest request,
      Uri uri,
      boolean isForMainFrame,
      ReplyCallback callback
   ) {
      NavigationState nav = (NavigationState)this.first;
      InAppMessageBridge bridge = (InAppMessageBridge)this.second;
      Intrinsics.checkNotNullParameter(webView, "view");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(callback, "callback");
      String body = request.getBody();
      // Subframe messages are accepted only when the navigation state does not restrict to the
      // main frame, and requests without a body are ignored.
      if ((isForMainFrame || !nav.mainFrameOnly) && body != null) {
         String pageHost = uri.getHost();
         if (pageHost == null) {
            pageHost = "";
         }
         String pageUrl = ((WebView)nav.webView).getUrl();
         // One acknowledgement wrapper around the reply callback is built per request; the routing
         // below may store it.
         Subscriber2 ack = new Subscriber2(callback);
         SessionState3 session = bridge.target;
         HashMap pending = (HashMap)session.pending;
         MessageCodec codec = (MessageCodec)session.context;
         Function0 readMainThread = (Function0)session.registry;
         // The session supplies a function that reports the calling thread. Messages off the main
         // thread are logged and dropped before parsing, so the pending map is only changed on the
         // main thread.
         boolean onMainThread = (Boolean)readMainThread.invoke();
         if (!onMainThread) {
            Object[] warning = new Object[]{
               ComposeErrors.concat(codec.getName(), ": message off the main thread, dropped")
            };
            AppLogger.INSTANCE.warnMessages(warning);
            return;
         }
         Object message = codec.parse(body, pageHost, pageUrl);
         // A body that the codec cannot parse is dropped without logging.
         if (message == null) {
            return;
         }
         RouteResult route = codec.route(message);
         if (route == null) {
            Unreachable.fail();
            return;
         }
         // Routing decides the ack bookkeeping. A reset clears all pending acks and stores this
         // one as the session's resolutions. An add files it under the route's key, and a skip
         // stores nothing. Any other route type is treated as unreachable.
         if (route instanceof RouteReset) {
            pending.clear();
            session.resolutions = ack;
         } else if (route instanceof RouteAdd) {
            RouteAdd add = (RouteAdd)route;
            pending.put(add.key, ack);
         } else if (!(route instanceof RouteSkip)) {
            Unreachable.fail();
            return;
         }
         // The ack bookkeeping above is done before the send, so it stands even if the channel
         // refuses the message. offer does not suspend. Its outcome is only logged.
         Object[] details = new Object[1];
         boolean sendResult;
         try {
            sendResult = ((Channel)session.channel).offer(message);
         } catch (RuntimeException closed) {
            sendResult = false;
         }
         AppLogger logger = AppLogger.INSTANCE;
         details[0] = codec.getName() + ": " + codec.describeMessage(message) + ", delivered="
               + sendResult;
         logger.debug(details);
      }
   }

   @Override
   public void dispatch(id8 item) {
      byte kind = this.kind;
      Object target = this.second;
      Object source = this.first;
      // Both kinds forward the source object, not the incoming item, to the ItemDispatcher held in
      // second. Kind 9 treats the source as a RateLimiter, and any other kind as a
      // RequestProcessor.
      switch (kind) {
         case 9:
            RateLimiter limiter = (RateLimiter)source;
            ((ItemDispatcher)target).dispatch(limiter);
            break;
         default:
            RequestProcessor processor = (RequestProcessor)source;
            ((ItemDispatcher)target).dispatch(processor);
      }
   }

   @Override
   public Object produce() {
      byte kind = this.kind;
      Object payload = this.second;
      EventSource2 source = (EventSource2)this.first;
      switch (kind) {
         case 18:
            ArrayList ids = (ArrayList)payload;
            EventDatabase database = (EventDatabase)source.database;
            // An empty id list skips the statement, so no DELETE with an empty IN list is
            // compiled.
            if (ids.iterator().hasNext()) {
               // The id list is formatted straight into the SQL text, then compiled and executed
               // at once; the method returns null either way.
               String sql = "DELETE FROM events WHERE _id in ".concat(EventDatabase.formatIdList(ids));
               database.getDatabase().compileStatement(sql).execute();
            }

            return null;
         default:
            // For any other kind, second is a map from key to drop count. Each entry is recorded
            // as dropped for an invalid payload under its key, e.g. a value of 3 is widened to a
            // count of 3L.
            for (Map.Entry entry : (Set<Map.Entry>)((HashMap)payload).entrySet()) {
               EventDatabase store = (EventDatabase)source.eventStore;
               long count = ((Integer)entry.getValue()).intValue();
               String key = (String)entry.getKey();
               store.recordDropped(count, PayloadKind.INVALID_PAYLOD, key);
            }

            return null;
      }
   }

   @Override
   public Object provideAppInfo(RenderState visitor) {
      byte kind = this.kind;
      Object target = this.second;
      String name = (String)this.first;
      switch (kind) {
         case 1:
            AppUtilsHolder component = (AppUtilsHolder)target;

            Object result;
            try {
               // The name in first labels a trace section around the wrapped factory call, and the
               // finally block ends the section even when the factory throws.
               Trace.beginSection(name);
               result = component.factory.provideAppInfo(visitor);
            } finally {
               Trace.endSection();
            }

            return result;
         default:
            SessionTransformer transformer = (SessionTransformer)target;
            Context context = (Context)visitor.get(Context.class);
            byte propertyKind = transformer.kind;
            // Every property defaults to empty text when its source is unavailable, or, for the
            // form factor, when no listed feature matches.
            String value = "";
            switch (propertyKind) {
               case 24:
                  ApplicationInfo targetInfo = context.getApplicationInfo();
                  if (targetInfo != null) {
                     value = String.valueOf(targetInfo.targetSdkVersion);
                  }
                  break;
               case 25:
                  ApplicationInfo minInfo = context.getApplicationInfo();
                  if (minInfo != null) {
                     value = String.valueOf(minInfo.minSdkVersion);
                  }
                  break;
               case 26:
                  // Features are tested in the order television, watch, automotive, embedded, and
                  // the first one present wins.
                  if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                     value = "tv";
                  } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                     value = "watch";
                  } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                     value = "auto";
                  } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                     value = "embedded";
                  }
                  break;
               default:
                  // Any other property kind looks up the package that installed this app; a null
                  // installer leaves the value empty.
                  String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                  if (installerPackageName != null) {
                     value = FirebaseCommonRegistrar.a(installerPackageName);
                  }
            }

            // The result pairs the name from first with the computed value.
            return new AppProperties(name, value);
      }
   }

   @Override
   public void onEvent(Provider2 event) {
      EventSink firstSink = (EventSink)this.first;
      EventSink secondSink = (EventSink)this.second;
      // Each event goes to both sinks, first before second; an exception from the first sink stops
      // delivery to the second.
      firstSink.onEvent(event);
      secondSink.onEvent(event);
   }

   @Override
   public Object handleResult(Task task) {
      // Every Throwable is rethrown unchanged through sneakyThrow, which lets the body use checked
      // IO calls without declaring them.
      try {
         byte kind = this.kind;
         switch (kind) {
            case 3: {
               FetchHandler handler = (FetchHandler)this.first;
               Date fetchTime = (Date)this.second;
               // Kind 3 records the fetch outcome in preferences under the store's lock: -1 plus
               // the fetch time on success, 2 for a throttled failure and 1 for other failures. A
               // failed task without an exception writes nothing, and the task is returned as is.
               if (task.isSuccessful()) {
                  MetadataStore metadata = (MetadataStore)handler.metadata;
                  synchronized (metadata.lock) {
                     metadata.prefs.edit().putInt("last_fetch_status", -1)
                           .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                  }
               } else {
                  Exception exception = task.getException();
                  if (exception != null) {
                     boolean throttled = exception instanceof ThrottledException;
                     MetadataStore metadata = (MetadataStore)handler.metadata;
                     Object lock = metadata.lock;
                     if (throttled) {
                        synchronized (lock) {
                           metadata.prefs.edit().putInt("last_fetch_status", 2).apply();
                        }
                     } else {
                        synchronized (lock) {
                           metadata.prefs.edit().putInt("last_fetch_status", 1).apply();
                        }
                     }
                  }
               }
               return task;
            }
            case 4:
               // Kind 4 delegates to the handler's fetch with 0L and the map from second, and
               // returns its task.
               return ((FetchHandler)this.first).fetch(task, 0L, (HashMap)this.second);
            case 5: {
               RealtimeClient client = (RealtimeClient)this.first;
               Task connectionTask = (Task)this.second;
               InputStream inputStream = null;
               InputStream errorStream = null;
               Integer responseCode = null;
               try {
                  // A failed connection task becomes an IOException, so it takes the same cleanup
                  // and retry path as read errors.
                  if (!connectionTask.isSuccessful()) {
                     throw new IOException(connectionTask.getException());
                  }
                  client.connection = (HttpURLConnection)connectionTask.getResult();
                  inputStream = client.connection.getInputStream();
                  errorStream = client.connection.getErrorStream();
                  responseCode = client.connection.getResponseCode();
                  // A 200 response resets the retry budget to 8 and clears the backoff. The stream
                  // handler then consumes the connection's input until the input ends or a read
                  // fails.
                  if (responseCode == 200) {
                     synchronized (client) {
                        client.retriesRemaining = 8;
                     }
                     client.metadata.setBackoff(0, MetadataStore.NO_BACKOFF);
                     FetchHandler streamHandler = client.createStreamHandler(client.connection);
                     URLConnection streamConnection = (HttpURLConnection)streamHandler.connection;
                     if (streamConnection != null) {
                        InputStream stream = null;
                        try {
                           stream = streamConnection.getInputStream();
                           streamHandler.consume(stream);
                        } catch (IOException ignored) {
                           // a failed read ends the stream; it is still closed below
                        } finally {
                           if (stream != null) {
                              try {
                                 stream.close();
                              } catch (IOException ignored) {
                              }
                           }
                        }
                     }
                  }
               } catch (IOException e) {
                  // After an IO error, the retry budget is reset only when the client has been
                  // stopped.
                  if (client.stopped) {
                     synchronized (client) {
                        client.retriesRemaining = 8;
                     }
                  }
               } finally {
                  // release the streams and either retry later or report the failure
                  client.closeStreams(inputStream, errorStream);
                  synchronized (client) {
                     client.running = false;
                  }
                  // A retry happens unless the client was stopped or a response code arrived that
                  // isRetryable rejects. With no response code at all, e.g. when the connection
                  // task failed, a client that is not stopped retries and records the failure
                  // time.
                  boolean retry = !(client.stopped || responseCode != null && !RealtimeClient.isRetryable(responseCode));
                  if (retry) {
                     client.recordFailureTime(new Date(System.currentTimeMillis()));
                  }
                  // A non-retryable, non-200 status builds an error message, read from the
                  // server's error stream for 403, and reports the error. Retryable outcomes take
                  // the scheduleRetry branch.
                  if (!retry && responseCode.intValue() != 200) {
                     String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                           responseCode);
                     String errorMessage = responseCode.intValue() == 403
                           ? RealtimeClient.readErrorMessage(client.connection.getErrorStream())
                           : message;
                     new StreamException(responseCode.intValue(), errorMessage, 0);
                     client.reportError();
                  } else {
                     client.scheduleRetry();
                  }
               }
               // The connection reference is cleared after the attempt, and the caller gets a
               // completed task with a null result.
               client.connection = null;
               return Utils.completedTask(null);
            }
            default: {
               // Any other kind removes the key from the tracker's in-flight map under the
               // tracker's lock and passes the task through unchanged.
               RequestTracker tracker = (RequestTracker)this.first;
               String key = (String)this.second;
               synchronized (tracker) {
                  ((InFlightMap)tracker.inFlight).remove(key);
               }
               return task;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Ignores the completed task's outcome and hands the Intent in second to the handler in first.
    */
   @Override
   public void onComplete(Task task) {
      ((IntentHandler)first).handle((Intent)second);
   }

   @Override
   public Object attach(FutureCompleter completer) {
      byte kind = this.kind;
      Object value = this.second;
      Object source = this.first;
      switch (kind) {
         case 11: {
            RateLimiter limiter = (RateLimiter)source;
            // Kind 11 keeps only the newest pending entry: a previous completer is cancelled
            // before the new completer and value replace it.
            CompleterEntry previous = (CompleterEntry)limiter.pendingEntry;
            if (previous != null) {
               FutureCompleter previousCompleter = (FutureCompleter)previous.completer;
               Objects.requireNonNull(previousCompleter);
               previousCompleter.cancel();
            }
            limiter.pendingEntry = new CompleterEntry(completer, value);
            return Caip2Utils.withPrefix(value, "PendingValue ");
         }
         case 15: {
            SurfaceSession session = (SurfaceSession)source;
            ((AtomicReference)value).set(completer);
            return "SurfaceRequest-surface-recreation(" + session.hashCode() + ")";
         }
         case 17: {
            SurfaceProviderState provider = (SurfaceProviderState)source;
            Surface surface = (Surface)value;
            // Kind 17 gives the surface to the provider's request on a direct executor, with a
            // callback bound to the completer.
            provider.request.provide(surface, DirectExecutors.get(), new CompleterCallback(completer, (byte)5));
            return "provideSurface[request=" + provider.request + " surface=" + surface + "]";
         }
         default: {
            Executor executor = (Executor)source;
            Function0 function = (Function0)value;
            // The default kind runs the function on the executor. A cancel listener and the
            // guarded runnable get the same flag instance, together with the completer and the
            // function.
            AtomicBoolean cancelled = new AtomicBoolean(false);
            completer.addCancelListener(new CancelFlag(cancelled, (byte)1), ImmediateExecutor.INSTANCE);
            executor.execute(new GuardedRunnable(cancelled, completer, function, (byte)1));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Rethrows any Throwable without wrapping. The generic T lets checked exceptions pass
    * compile-time checks, and the RuntimeException return type lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
