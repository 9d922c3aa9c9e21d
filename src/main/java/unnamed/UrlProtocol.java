/*
 * Represents a URL scheme as a lowercase name paired with a default port, compared by both values.
 * The static block builds BY_NAME, a name-keyed map of five built-in protocols. The constructor
 * rejects any name with a character that changes when lowercased.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class UrlProtocol implements Serializable {
    public static final UrlProtocol HTTP = new UrlProtocol("http", 80);
    public static final LinkedHashMap BY_NAME;
    public final String name;
    public final short port;

    static {
        UrlProtocol https = new UrlProtocol("https", 443);
        UrlProtocol ws = new UrlProtocol("ws", 80);
        UrlProtocol wss = new UrlProtocol("wss", 443);
        UrlProtocol socks = new UrlProtocol("socks", 1080);
        Iterable allDeclaredProtocols = ListUtils.asList(new UrlProtocol[]{UrlProtocol.HTTP, https, ws, wss, socks});
        // Derives a capacity from the list size of 5, then raises it to at least 16.
        int capacity = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allDeclaredProtocols, 10));
        if(capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap byName = new LinkedHashMap(capacity);
        for(Object protocol: allDeclaredProtocols) {
            // Keys are the names, so iteration follows the order http, https, ws, wss, socks.
            byName.put(((UrlProtocol)protocol).name, protocol);
        }
        BY_NAME = byName;
    }

    public UrlProtocol(String name, int port) {
        this.name = name;
        // The port is narrowed to short, so a port above 32767 would wrap; for example 65535
        // becomes -1.
        this.port = (short)port;
        for(int index = 0; index < name.length(); ++index) {
            char ch = name.charAt(index);
            // A name such as "Http" fails here at its first character.
            if(Character.toLowerCase(ch) != ch) {
                Logger3.fail("All characters should be lower case");
                throw null;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof UrlProtocol && this.name.equals(((UrlProtocol)other).name)) {
            return port == ((UrlProtocol)other).port;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines as port + 31 * name hash, consistent with equals, which also compares both
        // fields.
        return Integer.hashCode(port) + this.name.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "URLProtocol(name=" + name + ", defaultPort=" + port + ')';
    }
}
