/*
 * Owns a coroutine scope for a BiometricAuthenticator. The scope runs on the main dispatcher with
 * an exception handler that all instances share.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class ScopeHolder {
   public static final ScopeExceptionHandler EXCEPTION_HANDLER;
   public final BiometricAuthenticator authenticator;
   public final CoroutineScope scope;

   static {
      CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
      EXCEPTION_HANDLER = new ScopeExceptionHandler(key);
   }

   public ScopeHolder(BiometricAuthenticator authenticator) {
      EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
      this.authenticator = authenticator;
      // Adding EmptyCoroutineContext leaves the context unchanged.
      CoroutineContext context = ScopeHolder.EXCEPTION_HANDLER.plus(MainDispatcherHolder.mainDispatcher).plus(emptyContext);
      Job.Key jobKey = Job.Key;
      emptyContext.getClass();
      jobKey.getClass();
      // SupervisorJob has no parent here, so a failing child does not cancel its siblings or the
      // scope, and its exception goes to EXCEPTION_HANDLER.
      this.scope = CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(null)));
   }
}
