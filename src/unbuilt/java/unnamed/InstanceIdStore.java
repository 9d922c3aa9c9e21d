/*
 * At construction, opens a DataStoreWrapper on the application context under a fixed store name,
 * then picks the value for appId from the provider's options. It uses senderId when that is
 * non-null; otherwise it falls back to applicationId, which is cut down to its second
 * colon-separated part when it starts with "1:" or "2:".
 */
package unnamed;

import android.content.Context;

public final class InstanceIdStore {

    public static final StoreKey TOPIC_SUFFIX_P = new StoreKey("|S||P|");
    public static final StoreKey TOPIC_SUFFIX_ID = new StoreKey("|S|id");
    public static final String[] SENDER_TYPES = new String[] { "*", "FCM", "GCM", "" };
    public final DataStoreWrapper store;
    public final String appId;

    public InstanceIdStore(final AppContextProvider provider) {
        final Object lock = DataStoreWrapper.LOCK;
        // ensureNotDeleted is called again before each read of the provider's context or options.
        provider.ensureNotDeleted();
        final Context context = provider.applicationContext;
        this.store = new DataStoreWrapper(context, "com.google.android.gms.appid");
        provider.ensureNotDeleted();
        final AppOptions options = provider.options;
        String applicationId = options.senderId;
        if (applicationId == null) {
            provider.ensureNotDeleted();
            applicationId = options.applicationId;
            // Application ids of the form "1:<sender>:..." carry the sender id in their second part.
            if (applicationId.startsWith("1:") || applicationId.startsWith("2:")) {
                // Example: "1:123:x:y" has four parts and gives "123". A different number of
                // parts, or an empty second part, gives null. An id with no "1:" or "2:" prefix is
                // kept whole.
                final String[] split = applicationId.split(":");
                String s;
                if (split.length != 4) {
                    s = null;
                }
                else {
                    s = (split[1].isEmpty() ? null : split[1]);
                }
                applicationId = s;
            }
        }
        this.appId = applicationId;
    }
}
