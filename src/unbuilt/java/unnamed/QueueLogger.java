/*
 * A logger that reports every level as enabled and turns each call into a queued entry. The entry
 * holds a numeric level and the delegate context but not the message or the throwable. The codes
 * are info 2, warn 3, error 4 and debug 5.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

public final class QueueLogger implements Logger5, Serializable {
   public String name;
   public LoggerDelegate context;
   /**
    * None of these fields are set in this class; they must be assigned before the first log call.
    */
   public LinkedBlockingQueue queue;

   @Override
   public final boolean isDebugEnabled() {
      return true;
   }

   @Override
   public final boolean isErrorEnabled() {
      return true;
   }

   @Override
   public final boolean isInfoEnabled() {
      return true;
   }

   @Override
   public final boolean isTraceEnabled() {
      return true;
   }

   @Override
   public final boolean isWarnEnabled() {
      return true;
   }

   @Override
   public final void debug(String message) {
      this.enqueueEntry(5);
   }

   @Override
   public final void error(String message, Throwable error) {
      this.enqueueEntry(4);
   }

   // Records an event of the given level; the message itself is not kept.
   public final void enqueueEntry(int level) {
      IndexedValue2 entry = new IndexedValue2();
      System.currentTimeMillis();
      entry.level = level;
      entry.logger = this.context;
      Thread.currentThread().getName();
      // LinkedBlockingQueue.add throws IllegalStateException if the queue was created with a bound
      // and is full.
      this.queue.add(entry);
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final void info(String message) {
      this.enqueueEntry(2);
   }

   @Override
   public final void warn(String message) {
      this.enqueueEntry(3);
   }
}
