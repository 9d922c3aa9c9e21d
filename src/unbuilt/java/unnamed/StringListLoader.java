/*
 * Loads a list for a string key by running a DatabaseActionFunction inside a repository
 * transaction. The transaction call receives the flags true and false.
 */
package unnamed;

import java.util.List;

public final class StringListLoader {
    public final FloatSpec cache = new FloatSpec((byte) 5);
    public final AccountRepository repository;

    public StringListLoader(AccountRepository repository) {
        this.repository = repository;
    }

    public final List listByKey(String str) {
        // getClass throws NullPointerException on a null key before any database work starts.
        str.getClass();
        return (List) ComposeHelpersKt.runInTransaction(this.repository, true, false, new DatabaseActionFunction(str, (byte) 18));
    }
}
