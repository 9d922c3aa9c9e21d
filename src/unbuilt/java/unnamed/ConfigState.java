/*
 * A BaseStore built from a MeasurementService that adds one mutable int, count.
 */
package unnamed;

public final class ConfigState extends BaseStore {
    public int count;

    public ConfigState(MeasurementService service) {
        super(service);
    }
}
