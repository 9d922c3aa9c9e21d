package unnamed;

public interface TransactionDataSource {
    DataSourceConfig getConfig();

    long getAmount(PanelStateHolder stateHolder);

    ChartPoint2 getResult(PanelStateHolder stateHolder);
}
