package unnamed;

public final class ProviderHolder2 implements Holder4
{
    public final TaggedHolder4 provider;
    
    public ProviderHolder2(final TaggedHolder4 provider) {
        this.provider = provider;
    }
}
