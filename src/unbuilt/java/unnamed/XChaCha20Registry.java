/*
 * Static Tink registration entries for the XChaCha20Poly1305 key type: the key class, the type URL
 * as bytes, the key manager class, and a template entry that pairs the same URL bytes with a
 * conversion tagged 25. The URL bytes are computed once and shared by two entries.
 */
package unnamed;

public abstract class XChaCha20Registry {
    public static final KeyTypeEntry KEY_TYPE_ENTRY;
    public static final KeyTypeUrl KEY_TYPE_URL;
    public static final KeyClassEntry KEY_CLASS_ENTRY;
    public static final KeyTemplateEntry KEY_TEMPLATE_ENTRY;

    static {
        ByteArrayWrapper typeUrl = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        KEY_TYPE_ENTRY = new KeyTypeEntry(XChaCha20Key.class);
        KEY_TYPE_URL = new KeyTypeUrl(typeUrl);
        KEY_CLASS_ENTRY = new KeyClassEntry(XChaCha20KeyManager.class);
        KeyConversion conversion = new KeyConversion((byte) 25);
        KEY_TEMPLATE_ENTRY = new KeyTemplateEntry(typeUrl, conversion);
    }
}
