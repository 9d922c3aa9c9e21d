/*
 * Returns the shared DatePeriodSerializer as the KSerializer for date periods.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class DatePeriodCompanion {
    public final KSerializer serializer() {
        return DatePeriodSerializer.INSTANCE;
    }
}
