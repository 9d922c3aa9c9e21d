/*
 * One static initializer builds the shared flag provider and the server-token string flag. Both
 * use a FlagSource keyed by the app-instance-id startup task with an empty set.
 */
package unnamed;

public abstract class PhenotypeFlags {
    public static final StringFlag tokenFlag;

    static {
        StartupTaskFunction function = StartupTaskFunction.APP_INSTANCE_ID;
        int i = ImmutableSetSupport.tableSize;
        CompactImmutableSet set = CompactImmutableSet.EMPTY;
        ResolvedRequestKey key = new ResolvedRequestKey(function, true, set);
        FlagSource op = new FlagSource();
        op.requestKey = key;
        flags = new FeatureFlagProvider(op, (byte) 10);
        tokenFlag = new StringFlag("__phenotype_server_token", op, "");
        // The volatile field starts out null. It is separate from the value tokenFlag reports.
        serverToken = null;
    }

    public static volatile String serverToken;
    public static final FeatureFlagProvider flags;

    public static java.lang.String getServerToken() {
        // Reads through tokenFlag, not through the serverToken field.
        return (String) PhenotypeFlags.tokenFlag.get();
    }
}
