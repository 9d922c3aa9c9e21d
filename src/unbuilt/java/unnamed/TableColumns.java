/*
 * Builds three column specs once at class load. All three share one ConfigHolder2 and the value 8.
 * lineSpec uses the offset-hours property with 18, while mediumSpec uses offset minutes of the
 * hour and wideSpec uses offset seconds, both with 59. Each NamedProperty takes its name from its
 * property.
 */
package unnamed;

public abstract class TableColumns {
    public static final ColumnSpec lineSpec;
    public static final ColumnSpec mediumSpec;
    public static final ColumnSpec wideSpec;

    static {
        ConfigHolder2 config = new ConfigHolder2();
        OffsetHoursProperty gp1 = 
            OffsetHoursProperty.INSTANCE;
        NamedProperty np1 = new NamedProperty(gp1, gp1.getName());
        lineSpec = new ColumnSpec(np1, 18, config, 8);
        
        OffsetMinutesOfHourProperty gp2 = 
            OffsetMinutesOfHourProperty.INSTANCE;
        NamedProperty np2 = new NamedProperty(gp2, gp2.getName());
        mediumSpec = new ColumnSpec(np2, 59, config, 8);

        OffsetSecondsProperty gp3 = 
            OffsetSecondsProperty.INSTANCE;
        NamedProperty np3 = new NamedProperty(gp3, gp3.getName());
        wideSpec = new ColumnSpec(np3, 59, config, 8);
    }
}
