package unnamed;

public interface Resolver {
    Object resolve(final TransactionDataSource dataSource, final loj continuation);
}
