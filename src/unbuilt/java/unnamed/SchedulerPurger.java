/*
 * Reads the purge settings from system properties once, when the class is initialized. If purging
 * is enabled, it installs a single-thread scheduled executor in purgeService that runs a PurgeTask
 * every purgePeriodSeconds seconds. Only the executor that wins the compare-and-set is kept and
 * scheduled.
 */
package unnamed;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {

    public static final AtomicReference purgeService;

    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;
    public static final ConcurrentHashMap scheduledExecutors;

    static {
        purgeService = new AtomicReference();
        scheduledExecutors = new ConcurrentHashMap();

        Properties props = System.getProperties();

        boolean enabledResult;
        // Purging is on unless rx2.purge-enabled is present; in that case Boolean.parseBoolean
        // decides, so any value other than true, ignoring case, turns it off.
        if (props.containsKey("rx2.purge-enabled")) {
            String raw = (String) props.getProperty("rx2.purge-enabled");
            enabledResult = Boolean.parseBoolean(raw);
        } else {
            enabledResult = true;
        }

        // Default period of one second, kept when purging is disabled or when the period property
        // is absent or unparsable.
        int periodLocal = 1;

        if (enabledResult && props.containsKey("rx2.purge-period-seconds")) {
            try {
                String raw = (String) props.getProperty("rx2.purge-period-seconds");
                // The period must be positive: scheduleAtFixedRate rejects zero or a negative
                // value with IllegalArgumentException while the class is being initialized.
                periodLocal = Integer.parseInt(raw);
            } catch (NumberFormatException ignored) {
            }
        }

        purgeEnabled = enabledResult;
        purgePeriodSeconds = periodLocal;

        // Start the shared purge executor once; a losing racer shuts its own executor down
        if (enabledResult) {
            startLoop:
            while (true) {
                AtomicReference ref = purgeService;
                ScheduledExecutorService current = (ScheduledExecutorService) ref.get();
                if (current != null) {
                    break;
                }

                ScheduledExecutorService next = Executors.newScheduledThreadPool(
                        1,
                        new NamedThreadFactory("RxSchedulerPurge")
                );

                // compareAndSet is retried only while purgeService still holds the value read
                // above; once it differs, another executor has been installed, so this one is shut
                // down and the outer loop rereads, finds it non-null and exits.
                do {
                    if (ref.compareAndSet(current, next)) {
                        PurgeTask task = new PurgeTask((byte) 3);
                        long delay = purgePeriodSeconds;
                        // Initial delay and period are both purgePeriodSeconds, so the first purge
                        // runs one period after start.
                        next.scheduleAtFixedRate(task, delay, delay, TimeUnit.SECONDS);
                        break startLoop;
                    }
                } while (ref.get() == current);
                next.shutdownNow();
            }
        }
    }
}
