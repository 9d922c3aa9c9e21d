/*
 * Runnable whose byte case id selects one of several startup jobs run against the stored context.
 * Case 0 migrates stored app locales to the platform on Android 13 and later and then marks
 * locales as synced; case 1 syncs requested locales; case 2 hands case 3 to a single-thread
 * executor, and case 3 performs a Codecs write with a SwitchedRunnable.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.peldevex.tonkeeper.worker.WidgetUpdaterWorker;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitRunnable implements Runnable {
  public final byte taskType;
  public final Context context;

  public BackgroundInitRunnable(Context context, byte b) {
    this.taskType = b;
    this.context = context;
  }

  @Override // java.lang.Runnable
  public final void run() {
    byte b = this.taskType;
    Context context = this.context;
    switch (b) {
      case 0:
        int sdkInt = Build.VERSION.SDK_INT;
        // The locale holder component and the platform locale service are used only on API 33 and
        // higher.
        if (sdkInt >= 33) {
          ComponentName componentName = new ComponentName(context,
              "androidx.appcompat.app.AppLocalesMetadataHolderService");
          // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED, so the migration runs only while
          // the holder component is not yet enabled.
          if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
            // Restores the stored app locales once, before the holder component gets enabled.
            aha currentLocales;
            if (sdkInt >= 33) {
              Object localeService = LocaleDelegate.getLocaleService();
              if (localeService != null) {
                currentLocales = aha.d(ApiCompat.getApplicationLocales(localeService));
              } else {
                currentLocales = aha.b;
              }
            } else {
              currentLocales = LocaleDelegate.requestedLocales;
              if (currentLocales == null) {
                currentLocales = aha.b;
              }
            }
            // Saved locales are applied only when the platform currently reports an empty locale
            // list, so locales already set at the platform level are kept.
            if (currentLocales.a.a.isEmpty()) {
              String savedLocales = LocaleStorage.restoreAppLocales(context);
              // "locale" is the Context.LOCALE_SERVICE name; a null service skips the write but
              // the component is still enabled below.
              Object obj = context.getSystemService("locale");
              if (obj != null) {
                ApiCompat.setApplicationLocales2(obj, LocaleList.forLanguageTags(savedLocales));
              }
            }
            // The arguments are COMPONENT_ENABLED_STATE_ENABLED and DONT_KILL_APP; once enabled,
            // the check above stops later runs from repeating the migration.
            context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
          }
        }
        // Reached on every path through case 0, including devices below API 33.
        LocaleDelegate.localesSynced = true;
        return;
      case 1:
        LocaleDelegate.syncRequestedLocales(context);
        return;
      case 2:
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Core size 0, maximum 1 and a zero keep-alive give at most one worker, which exits as
        // soon as it is idle; the unbounded queue holds any extra tasks.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, new LinkedBlockingQueue());
        // Re-enters this class with case 3 so the Codecs write runs on the executor's thread
        // rather than the caller's.
        Runnable task = new BackgroundInitRunnable(context, (byte) 3);
        executor.execute(task);
        return;
      case 3:
        Codecs.write(context, new SwitchedRunnable((byte) 1), Codecs.DEFAULT_LISTENER, false);
        return;
      default:
        ((WidgetUpdaterWorker.Companion) null).start(context);
        return;
    }
  }
}
