/*
 * Callable that runs one MeasurementStore query with three stored strings, chosen by kind: 0 and 1
 * call queryEntries, while 2 and any other value call queryRecords. Each branch first has the
 * host's context initialize itself and checks the store, then returns the query result unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WalletCallTask implements Callable {
    public final byte kind;
    public final String first;
    public final String second;
    public final String third;
    public final MeasurementHost host;

    /**
     * The three strings reach the query in the order given here; the byte comes last but is stored
     * as kind.
     */
    public WalletCallTask(MeasurementHost measurementHost, String str, String str2, String str3, byte b) {
        this.kind = b;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.host = measurementHost;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // Cases 0 and 1 run identical code, as do 2 and the default; only the query method
            // differs between the two pairs.
            case 0:
                MeasurementHost measurementHost = this.host;
                MeasurementContext measurementContext = measurementHost.context;
                // Initialization runs before the store is read from the context, so the store is
                // fetched only after setup.
                measurementContext.ensureInitialized();
                MeasurementStore store = measurementContext.store;
                MeasurementContext.checkInitialized(store);
                return store.queryEntries(this.first, this.second, this.third);
            case 1:
                MeasurementHost measurementHost2 = this.host;
                MeasurementContext measurementContext2 = measurementHost2.context;
                measurementContext2.ensureInitialized();
                MeasurementStore store2 = measurementContext2.store;
                MeasurementContext.checkInitialized(store2);
                return store2.queryEntries(this.first, this.second, this.third);
            case 2:
                MeasurementHost measurementHost3 = this.host;
                MeasurementContext measurementContext3 = measurementHost3.context;
                measurementContext3.ensureInitialized();
                MeasurementStore store3 = measurementContext3.store;
                MeasurementContext.checkInitialized(store3);
                return store3.queryRecords(this.first, this.second, this.third);
            default:
                MeasurementHost measurementHost4 = this.host;
                MeasurementContext measurementContext4 = measurementHost4.context;
                measurementContext4.ensureInitialized();
                MeasurementStore store4 = measurementContext4.store;
                MeasurementContext.checkInitialized(store4);
                return store4.queryRecords(this.first, this.second, this.third);
        }
    }
}
