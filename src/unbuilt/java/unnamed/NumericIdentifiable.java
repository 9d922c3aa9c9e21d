package unnamed;

public interface NumericIdentifiable extends CoinNetwork, Identifiable
{
    @Override
    default String getId() {
        // The id is the decimal string form of numericId.
        return String.valueOf(this.numericId());
    }
}
