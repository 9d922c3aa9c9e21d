/*
 * Holds a singleton, an empty AccountEventsRepository built from nulls, and a mutable cached slot.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 INSTANCE = new Defaults4();
    public static final AccountEventsRepository EMPTY = new AccountEventsRepository(null, null, null, (byte) 6);
    public static AccountEventsRepository cached;
}
