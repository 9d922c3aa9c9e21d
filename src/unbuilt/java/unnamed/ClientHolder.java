/*
 * Pairs an account repository with a FloatSpec created new for each holder.
 */
package unnamed;

public final class ClientHolder {
    public final AccountRepository source;
    public final FloatSpec buffer;

    public ClientHolder(AccountRepository accountRepository) {
        this.source = accountRepository;
        this.buffer = new FloatSpec((byte)13);
    }
}
