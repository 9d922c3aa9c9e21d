/*
 * Immutable request settings. The constructor applies default-argument rules: each flag bit in
 * mask replaces the matching argument before the fields are set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestConfig2 {
   public final String name;
   public final String url;
   public final String method;
   public final String body;
   public final Function0 onError;
   public final boolean retry;
   public final Color2 auth;
   public final int priority;

   public RequestConfig2(String name, String url, String method, String body, Function0 onError, Color2 auth, int mask) {
      // name and url must be non-null, since getClass throws a NullPointerException otherwise.
      // Neither of them has a mask bit.
      name.getClass();
      url.getClass();
      // Bits of mask mark the arguments left at their defaults
      if ((mask & 4) != 0) {
         method = null;
      }

      if ((mask & 8) != 0) {
         body = null;
      }

      if ((mask & 16) != 0) {
         onError = null;
      }

      // retry is true unless bit 32 is set. priority is 2 unless bit 128 is set, in which case it
      // is 1. For example, mask 0 gives retry true and priority 2, while mask 160 gives retry
      // false and priority 1. No retry or priority argument exists, so the mask alone decides
      // both.
      boolean retryOff = false;
      boolean enabled = false;
      boolean retryDefault;
      if ((mask & 32) == 0) {
         retryDefault = true;
      } else {
         retryDefault = false;
      }

      Color2 authValue = auth;
      if ((mask & 64) != 0) {
         authValue = null;
      }

      if ((mask & 128) == 0) {
         enabled = true;
      }

      byte priorityValue;
      if (enabled) {
         priorityValue = 2;
      } else {
         priorityValue = 1;
      }

      // enabled is reused here. Its priority role is finished, and from now on it carries the
      // retry value.
      enabled = retryOff;
      if (retryDefault) {
         enabled = true;
      }

      this.name = name;
      this.url = url;
      this.method = method;
      this.body = body;
      this.onError = onError;
      this.retry = enabled;
      this.auth = authValue;
      this.priority = priorityValue;
   }
}
