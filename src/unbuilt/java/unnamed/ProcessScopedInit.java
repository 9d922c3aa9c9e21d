/*
 * Captures the current process's ID and name once and keeps them alongside a FunctionDispatcher.
 * When the store is already initialized, the constructor reuses the cached ProcessInfo. Otherwise
 * it builds the info under double-checked locking on the store's lock, and then reads the shared
 * static cache.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public final class ProcessScopedInit extends SerializerHolder24 {
    public final FunctionDispatcher config;
    public final ProcessInfo processInfo;

    public ProcessScopedInit(ProcessInfoStore processInfoStore, FunctionDispatcher function0) {
        this.config = function0;
        ProcessInfo info;
        if (processInfoStore.initialized) {
            // cachedProcessInfo is static, so every store reads the same value, even though the
            // initialized flag belongs to each store.
            info = ProcessInfoStore.cachedProcessInfo;
        } else {
            // The pid and name are computed outside the lock, so a thread that loses the race
            // simply discards them.
            int myPid = android.os.Process.myPid();
            // API level 28 and later give the real process name; older versions fall back to a
            // string built from the pid.
            String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : StringFormatting.wrap(myPid, "Process pid(", ")");
            // checked again under the lock so the info is created only once
            synchronized (processInfoStore.lock) {
                if (!processInfoStore.initialized) {
                    ProcessInfoStore.cachedProcessInfo = new ProcessInfo(processInfoStore, myPid, processName);
                    processInfoStore.initialized = true;
                }
            }
            info = ProcessInfoStore.cachedProcessInfo;
        }
        this.processInfo = info;
    }
}
