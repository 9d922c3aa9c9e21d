package unnamed;

public final class DatePeriodCompanion {
    /**
     * Always returns the shared DatePeriodSerializer instance, never a new one.
     */
    public final lb9 serializer() {
        return DatePeriodSerializer.INSTANCE;
    }
}
