/*
 * Serves two separate roles, depending on which constructor built it. The Class constructor makes
 * it a lazy java.util.logging holder: getLogger or getLoggerLocked create the named Logger once
 * under the lock object and cache it in the volatile logger field. The VersionChecker2 constructor
 * makes it a crash-file writer: writeCrashReport reads the crash directory from the logger field,
 * trims old files and appends a timestamped report. The same three fields hold different types in
 * each role, so each method suits only instances built for its role.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CrashLogger {

    /**
     * Holds a Logger in the logging role and a crash directory File in the crash role. It is null
     * until created or assigned, and when it is null writeCrashReport writes nothing.
     */
    public volatile Object logger;
    public final Object lock;
    public final Object config;

    /**
     * Kind 2 uses a LockObject as the lock, which getLoggerLocked casts to; any other kind uses a
     * plain Object. Both cases use the class name as the logger name.
     */
    public CrashLogger(final Class clazz, final byte kind) {
        switch (kind) {
            case 2:
                this.lock = new LockObject();
                this.config = clazz.getName();
                break;
            default:
                this.lock = new Object();
                this.config = clazz.getName();
        }
    }

    /**
     * In the crash role, lock supplies device info and config supplies the file name.
     */
    public CrashLogger(final VersionChecker2 info, final CrashFileConfig config) {
        this.lock = info;
        this.config = config;
    }

    /**
     * The volatile field is read first without the lock and read again inside it, so racing
     * callers all end up with the same cached Logger.
     */
    public Logger getLogger() {
        final Logger current = (Logger) this.logger;
        if (current != null) {
            return current;
        } else {
            synchronized (this.lock) {
                Logger created = (Logger) this.logger;
                if (created == null) {
                    created = Logger.getLogger((String) this.config);
                    this.logger = created;
                }

                return created;
            }
        }
    }

    /**
     * Works like getLogger but casts the lock to LockObject, so it throws ClassCastException on an
     * instance built with any kind other than 2.
     */
    public Logger getLoggerLocked() {
        final Logger current = (Logger) this.logger;
        if (current != null) {
            return current;
        } else {
            synchronized ((LockObject) this.lock) {
                Logger created = (Logger) this.logger;
                if (created == null) {
                    created = Logger.getLogger((String) this.config);
                    this.logger = created;
                }

                return created;
            }
        }
    }

    /**
     * Lists the regular files in dir, sorted.
     * Returns an empty list if the directory cannot be read.
     */
    public static List listCrashFiles(File dir) {
        try {
            final File[] files = dir.listFiles();
            if (files != null) {
                ArrayList list = new ArrayList();
                for (File file : files) {
                    if (file.isFile()) {
                        list.add(file);
                    }
                }

                // The order comes from SortComparator, and the trimming in writeCrashReport relies
                // on it to decide which files are kept.
                final List sorted = CollectionsKt.sortedWith(list, new SortComparator((byte) 18));
                if (sorted != null) {
                    return sorted;
                }
            }
            // listFiles also returns null when dir is not a directory, which leads here too.
            return EmptyList.INSTANCE;
        } catch (Throwable ignored) {
            return EmptyList.INSTANCE;
        }
    }

    public void writeCrashReport(final Thread thread, final Throwable throwable) {
        final File crashDir = (File) this.logger;
        if (crashDir != null) {
            final List crashFiles = listCrashFiles(crashDir);
            // Trims the stored crash files once five or more exist
            if (crashFiles.size() >= 5) {
                // drop(4) keeps the first four entries in sorted order and deletes the rest. For
                // example, 7 files are cut to 4, so 5 exist once the new report is added.
                Iterator iterator = CollectionsKt.drop(crashFiles, 4).iterator();

                while (iterator.hasNext()) {
                    File oldest = (File) iterator.next();
                    TaggedValue.deleteQuietly(oldest);
                }
            }

            Locale locale = Locale.US;
            // The timestamp has month, day, year, time and milliseconds, formatted in the US
            // locale so its digits and layout do not depend on the device locale.
            final String timestamp = new SimpleDateFormat("MM.dd.yyyy_HH.mm.ss.S", locale).format(new Date());
            final CrashFileConfig fileConfig = (CrashFileConfig) this.config;
            timestamp.getClass();
            final String filename = fileConfig.fileName;
            // The timestamp goes before the last extension, so crash.txt becomes
            // crash.<timestamp>.txt. A name with no dot keeps the whole name on both sides, so log
            // becomes log.<timestamp>.log.
            final File file = new File(crashDir, Caip2Utils.concat(StringsKt.substringBeforeLast(filename, '.', filename), ".", timestamp, ".", StringsKt.substringAfterLast(filename, '.', filename)));

            String deviceInfo = "";
            try {
                // Device info is optional: any failure leaves it empty, and the report is still
                // written.
                deviceInfo = ((VersionChecker2) this.lock).getInfo().toString();
            } catch (Throwable ignored) {
            }

            // The device info text comes first with no separator, followed by the CRASH_DATE and
            // CRASH_THREAD lines, a blank line and then the stack trace.
            final StringBuilder sb = new StringBuilder(deviceInfo).append("CRASH_DATE: ").append(timestamp).append("\nCRASH_THREAD: ").append(thread.getName()).append("\n\n").append(ExceptionHelper.getStackTrace(throwable));

            // The file and its parent directories are created before the report is appended.
            TaggedValue.createNewFileWithParents(file);
            TaggedValue.appendToFile(sb, file);
        }
    }

}
