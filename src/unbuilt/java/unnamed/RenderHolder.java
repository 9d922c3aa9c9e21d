/*
 * Pairs an account repository with a FloatSpec that is created once at construction.
 */
package unnamed;

public final class RenderHolder {
    public final AccountRepository accountRepository;
    public final FloatSpec floatSpec;

    public RenderHolder(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.floatSpec = new FloatSpec((byte) 6);
    }
}
