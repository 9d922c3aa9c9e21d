package unnamed;

public final class ContextHolder implements Holder4 {
    public final TaggedHolder4 context;

    public ContextHolder(TaggedHolder4 taggedHolder4) {
        this.context = taggedHolder4;
    }
}
