/*
 * Peeks at the head string of the queue's ArrayDeque without removing it and parses it into an otk
 * from two '!'-separated parts. An empty or malformed head gives null.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

public final class PairQueueReader {
   public static WeakReference sharedRef;
   public hoh queue;

   public final synchronized otk peekPair() {
      hoh queue = this.queue;
      String head;
      // Locking on the deque itself keeps this peek in step with other code that locks the same
      // deque.
      synchronized ((ArrayDeque) queue.e) {
         head = (String) ((ArrayDeque) queue.e).peek();
      }
      Pattern pattern = otk.d;
      otk operation;
      if (TextUtils.isEmpty(head)) {
         operation = null;
      } else {
         // entries hold two parts joined by '!'
         String[] parts = head.split("!", -1);
         // The -1 limit keeps trailing empty parts, so "a!" yields two parts and an otk, while
         // "a!b!c" yields three parts and null.
         operation = parts.length == 2 ? new otk(parts[0], parts[1]) : null;
      }

      return operation;
   }
}
