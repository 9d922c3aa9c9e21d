/*
 * Captures thirteen values at construction. When invoked with a ListBuilder, it writes twelve of
 * them into indexes 0 to 11 in a fixed order and returns Unit. Strings, the long expiry and the
 * boolean are written directly. The two maps and the transport type are first turned into strings
 * by adapters from the held Encoders, and the Encoders object itself is never written.
 */
package unnamed;

import com.walletconnect.android.internal.common.model.TransportType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionRecordEncoder implements Function1 {
    public final Encoders encoders;
    public final Map metadata;
    public final boolean silent;
    public final String tag;
    public final String topic;
    public final Map data;
    public final String deeplink;
    public final long expiryTimestamp;
    public final String link;
    public final String message;
    public final String subtitle;
    public final String title;
    public final TransportType transportType;

    /**
     * The argument order matches slot order for the first twelve values; encoders comes last and
     * only supplies adapters.
     */
    public SessionRecordEncoder(String str, String str2, long j, String str3, String str4, String str5, String str6, String str7, boolean z, Map map, TransportType transportType, Map map2, Encoders encoders) {
        this.topic = str;
        this.message = str2;
        this.expiryTimestamp = j;
        this.tag = str3;
        this.title = str4;
        this.subtitle = str5;
        this.link = str6;
        this.deeplink = str7;
        this.silent = z;
        this.data = map;
        this.transportType = transportType;
        this.metadata = map2;
        this.encoders = encoders;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ListBuilder listBuilder = (ListBuilder) obj;
        // Throws NullPointerException if invoked with null, before any slot is written.
        listBuilder.getClass();
        // The indexes are positional, so reordering these calls changes what each slot holds for
        // whoever reads them.
        listBuilder.putString(0, this.topic);
        listBuilder.putString(1, this.message);
        listBuilder.putLong(2, this.expiryTimestamp);
        listBuilder.putString(3, this.tag);
        listBuilder.putString(4, this.title);
        listBuilder.putString(5, this.subtitle);
        listBuilder.putString(6, this.link);
        listBuilder.putString(7, this.deeplink);
        listBuilder.putBoolean(8, this.silent);
        Encoders encoders = this.encoders;
        // A null data map is written as a null string and never reaches the adapter; transportType
        // and metadata below follow the same rule.
        listBuilder.putString(9, this.data != null ? (String) encoders.adapters.dataAdapter.encode(this.data) : null);
        listBuilder.putString(10, this.transportType != null ? (String) encoders.adapters.transportTypeAdapter.encode(this.transportType) : null);
        // metadata uses its own adapter, separate from the one for data, even though both are
        // maps.
        listBuilder.putString(11, this.metadata != null ? (String) encoders.adapters.metadataAdapter.encode(this.metadata) : null);
        return Unit.INSTANCE;
    }
}
