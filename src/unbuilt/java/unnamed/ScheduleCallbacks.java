package unnamed;

/**
 * Listener for scheduling events; onProgress and onScheduled take a long value.
 */
public interface ScheduleCallbacks {
   void onCancel();

   void onPause();

   void onProgress(long progress);

   void onResume();

   void onScheduled(long time, ScheduleCallback callback);

   void onStart();
}
