/*
 * Looks up app rows by URL by building an IN query with one placeholder per list entry and running
 * it through a transaction helper on the stored database.
 */
package unnamed;

import java.util.List;

public final class AppDao {

    public final AccountRepository database;

    public final FloatSpec cache;

    public AppDao(AccountRepository accountRepository) {
        this.database = accountRepository;
        this.cache = new FloatSpec((byte) 1);
    }

    public final List findAppsByUrls(List list) {
        // The placeholder count comes from list.size(), so the list must not change between
        // building the SQL and binding its entries.
        StringBuilder sbNewBuilder = HashUtils.newBuilder("SELECT * FROM app WHERE url IN (");
        TradeUiHelpers.appendPlaceholders(list.size(), sbNewBuilder);
        sbNewBuilder.append(")");
        String string = sbNewBuilder.toString();
        return (List) ComposeHelpersKt.runInTransaction(this.database, true, false, new AppUrlQuery((byte) 0, string, list));
    }
}
