/*
 * Builds shared time-field descriptors when the class loads, each pairing a property with its name
 * in a PropertyKey. Hour is given 23, and minute and second are given 59. The nanosecond fraction
 * uses DecimalFraction(0, 9) and the literal name nanosecond.
 */
package unnamed;
import kotlin.time.DurationUnit;

public abstract class TimeUnitConstants {

    public static final DurationUnit HOUR_UNIT;
    public static final DurationUnit MINUTE_UNIT;
    public static final DurationUnit SECOND_UNIT;
    public static final FractionalUnit NANOSECOND_UNIT;

    static {
        HourProperty hourProperty = HourProperty.instance;
        HOUR_UNIT = new DurationUnit(new PropertyKey(hourProperty, hourProperty.getName()), 23, null, 56);
        MinuteProperty minuteProperty = MinuteProperty.instance;
        MINUTE_UNIT = new DurationUnit(new PropertyKey(minuteProperty, minuteProperty.getName()), 59, null, 56);
        SecondProperty secondProperty = SecondProperty.instance;
        SECOND_UNIT = new DurationUnit(new PropertyKey(secondProperty, secondProperty.getName()), 59, null, 40);
        NANOSECOND_UNIT = new FractionalUnit(new PropertyKey(FractionOfSecondProperty.fractionOfSecondProperty, "nanosecond"), new DecimalFraction(0, 9), 10);

        AmPmProperty.AM_PM.getName();
        MillisecondProperty.instance.getName();
    }
}
