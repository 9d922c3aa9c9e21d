/*
 * Immutable holder for a payload made of a Container type, raw bytes, an optional title, subtitle
 * and url, and two ionspin BigInteger values. The mask constructor nulls chosen fields by bit: 4
 * is title, 8 subtitle, 16 url and 32 icon. That constructor always leaves extra null.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class PayloadHolder {
    public final byte[] data;
    public final BigInteger extra;
    public final BigInteger icon;
    public final String subtitle;
    public final String title;
    public final Container type;
    public final String url;

    public PayloadHolder(Container type, byte[] data, String title, String subtitle, String url, BigInteger icon, int mask) {
        // For example, mask 12 sets bits 4 and 8, so title and subtitle become null while url and
        // icon are kept.
        this(type, data, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : url, (mask & 32) != 0 ? null : icon, (BigInteger) null);
    }

    public PayloadHolder(Container type, byte[] data, String title, String subtitle, String url, BigInteger icon, BigInteger extra) {
        this.type = type;
        this.data = data;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.icon = icon;
        this.extra = extra;
    }
}
