/*
 * OkHttp interceptor that lets at most limit requests start within any sliding one-second window.
 * Each call takes the lock and checks a deque of recorded start times. If the deque is full, the
 * call sleeps while still holding the lock until the oldest entry is a second old, then drops that
 * entry. It records its own start time and releases the lock before proceeding down the chain, so
 * waiting callers are let through one at a time.
 */
package unnamed;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.util.ArrayDeque;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;

public final class SlidingWindowRateLimiter implements Interceptor {
   public final ArrayDeque requestTimes;
   public final ReentrantLock lock;
   public final byte requestsPerSecondLimit;
   private final int limit;

   public SlidingWindowRateLimiter(int requestsPerSecondLimit) {
      this.requestsPerSecondLimit = (byte) requestsPerSecondLimit;
      // The window check uses limit, which keeps the full int value passed in.
      this.limit = requestsPerSecondLimit;
      this.requestTimes = new ArrayDeque(requestsPerSecondLimit);
      this.lock = new ReentrantLock();
      // The deque and lock are already built when this check runs, but any zero or negative limit
      // is still rejected before the object can be used.
      if (requestsPerSecondLimit <= 0) {
         throw new IllegalArgumentException("requestsPerSecondLimit must be positive");
      }
   }

   @Override
   public final Response intercept(Interceptor.Chain request) {
      try {
         ArrayDeque requestTimes = this.requestTimes;
         ReentrantLock lock = this.lock;
         lock.lock();

         try {
            long now = System.currentTimeMillis();
            // Example with limit 2: starts at 0 and 300 ms fill the deque. A call at 500 ms finds
            // the oldest entry 500 ms old, sleeps 500 ms, drops the 0 entry and records about
            // 1000.
            if (requestTimes.size() >= limit) {
               Long oldest = (Long)CollectionsKt.first(requestTimes);
               long elapsed = now - oldest;
               // wait until the oldest request is a full second old
               if (elapsed < 1000L) {
                  Thread.sleep(1000L - elapsed);
                  now = System.currentTimeMillis();
               }

               requestTimes.removeFirst();
            }

            requestTimes.addLast(now);
         } finally {
            lock.unlock();
         }

         // The request proceeds outside the lock, so only the timestamp bookkeeping and any wait
         // are serialized.
         return request.proceed(request.request());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions such as InterruptedException without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
