/*
 * Stateless Consumer2 singleton whose encode never returns normally: it throws whatever
 * Errors.toThrowable builds from its first argument and ignores the second.
 */
package unnamed;

public final class ErrorConsumer implements Consumer2 {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    static {
        Class<EntryType> first = EntryType.class;
        Class<EntryType> second = EntryType.class;
        Class<EntryType> third = EntryType.class;
        // Nests four ClassEntries.entry calls on EntryType, seeded with EntrySeed(1) and chained
        // with 2, 3 and 4, then passes the outermost entry to EntryChains.finish.
        EntryChains.finish(ClassEntries.entry(EntryType.class, EntryChains.chain(ClassEntries.entry(third, EntryChains.chain(ClassEntries.entry(second, EntryChains.chain(ClassEntries.entry(first, new EntrySeed(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.toThrowable(obj);
    }
}
