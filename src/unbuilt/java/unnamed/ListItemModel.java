/*
 * Immutable model for one list row: four of its constructor arguments must be non-null, while the
 * trailing arguments are optional. The last constructor argument is a default mask whose high bits
 * force the matching optional argument to null before any field is stored.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class ListItemModel {
    public final ActionType context;
    public final String title;
    public final String subtitle;
    public final String label;
    public final BigInteger icon;
    public final String tag;
    public final ExtendedInterface action;
    public final MainnetChainBadge badge;
    public final DismissAction dismiss;
    public final TipInfo tip;
    public final WalletMessage banner;
    public final TransactionIntent footer;

    public ListItemModel(
       ActionType context,
       String title,
       String subtitle,
       String label,
       BigInteger icon,
       String tag,
       ExtendedInterface action,
       MainnetChainBadge badge,
       DismissAction dismiss,
       TipInfo tip,
       WalletMessage banner,
       TransactionIntent footer,
       int mask
    ) {
        // These getClass calls throw NullPointerException at once when context, subtitle, label or
        // icon is null.
        context.getClass();
        subtitle.getClass();
        label.getClass();
        icon.getClass();
        // Each optional argument has its own bit, from 32 for tag doubling to 2048 for footer;
        // e.g. mask 96 (32+64) nulls tag and action whatever was passed, and bits 1 to 16 change
        // nothing here.
        tag = (mask & 32) != 0 ? null : tag;
        action = (mask & 64) != 0 ? null : action;
        badge = (mask & 128) != 0 ? null : badge;
        dismiss = (mask & 256) != 0 ? null : dismiss;
        tip = (mask & 512) != 0 ? null : tip;
        banner = (mask & 1024) != 0 ? null : banner;
        footer = (mask & 2048) != 0 ? null : footer;

        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.icon = icon;
        this.tag = tag;
        this.action = action;
        this.badge = badge;
        this.dismiss = dismiss;
        this.tip = tip;
        this.banner = banner;
        this.footer = footer;
    }
}
