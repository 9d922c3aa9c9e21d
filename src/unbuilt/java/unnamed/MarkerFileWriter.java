/*
 * Tracks the selected key in a shared state object and, when it changes, creates an empty marker
 * file for the app under that key's subdirectory of the crash report store.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class MarkerFileWriter {
    public final AppFeatureHub store;
    public final BiometricAuthenticator state;

    public MarkerFileWriter(AppFeatureHub store, CrashReportStore reportStore) {
        this.store = store;
        this.state = new BiometricAuthenticator(reportStore);
    }

    public final void setSelectedKey(String key) {
        BiometricAuthenticator state = this.state;
        // Locking state keeps the compare, file creation and update together for concurrent
        // callers.
        synchronized (state) {
            if (!Objects.equals((String) state.selectedKey, key)) {
                CrashReportStore reportStore = (CrashReportStore) state.reportStore;
                String appId = (String) state.appId;
                // No file is made when the new key or appId is null; an IOException is swallowed
                // and selectedKey is updated either way.
                if (key != null && appId != null) {
                    try {
                        reportStore.getFileInSubdir(key, "aqs.".concat(appId)).createNewFile();
                    } catch (IOException e1) {
                    }
                }
                state.selectedKey = key;
            }
        }
    }
}
