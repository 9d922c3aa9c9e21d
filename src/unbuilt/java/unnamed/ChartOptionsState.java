/*
 * Snapshot of an AccountItem2 exposed as a BalanceRequest. The constructor copies the title,
 * subtitle, label and size and derives hidden from visibility, and each override returns its
 * stored copy.
 */
package unnamed;

public final class ChartOptionsState extends BalanceRequest {
    public final boolean hidden;
    public final AccountItem2 source;
    public final int size;
    public final String title;
    public final String subtitle;
    public final String label;

    public ChartOptionsState(AccountItem2 source) {
        // getClass throws NullPointerException on a null source before any field is assigned.
        source.getClass();
        this.source = source;
        this.title = source.title;
        this.subtitle = source.subtitle;
        this.label = source.label;
        this.size = source.size;
        WalletKind wallet = source.kind;
        wallet.getClass();
        WalletKind defaultKind = WalletKind.Default;
        // hidden is the inverse of isVisible read once here, so later changes to the source's
        // visibility are not reflected.
        this.hidden = !source.isVisible();
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final CharSequence getLabel() {
        return this.label;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final boolean isHidden() {
        return this.hidden;
    }
}
