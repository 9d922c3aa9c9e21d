/*
 * Static table of codec configurations, built once when the class is initialized, plus one
 * conversion helper. Each ConfigHolder3 pairs a forward dispatch (ConverterDispatch, or
 * SecondaryDispatch for some entries) with a CounterpartDispatch, or a TertiaryDispatch in codecI,
 * and always passes false and 18. Each ConverterPair puts a CounterpartDispatch first and a
 * ConverterDispatch second, except pairR. Across the table each code is used once per dispatch
 * class: ConverterDispatch 4 to 29, CounterpartDispatch 0 to 29 and SecondaryDispatch 0 to 4.
 */
package unnamed;

public abstract class CodecRegistry {

    /**
     * Every ConfigHolder3 below takes its arguments in the same order: forward dispatch,
     * counterpart dispatch, the flag false, then the byte 18.
     */
    public static final ConfigHolder3 codecA =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 4), new CounterpartDispatch((byte) 1), false, (byte) 18
            );
    public static final ConfigHolder3 codecB =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 11), new CounterpartDispatch((byte) 13), false, (byte) 18
            );

    public static final ConfigHolder3 codecC =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 23), new CounterpartDispatch((byte) 25), false, (byte) 18
            );

    /**
     * First entry whose forward side is a SecondaryDispatch; codecD, codecE, codecH, codecI and
     * codecJ use codes 0, 2, 1, 3 and 4.
     */
    public static final ConfigHolder3 codecD =
            new ConfigHolder3(
                    new SecondaryDispatch((byte) 0), new CounterpartDispatch((byte) 27), false, (byte) 18
            );

    public static final ConfigHolder3 codecE =
            new ConfigHolder3(
                    new SecondaryDispatch((byte) 2), new CounterpartDispatch((byte) 28), false, (byte) 18
            );

    public static final ConfigHolder3 codecF =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 9), new CounterpartDispatch((byte) 10), false, (byte) 18
            );

    public static final ConfigHolder3 codecG =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 20), new CounterpartDispatch((byte) 21), false, (byte) 18
            );

    public static final ConfigHolder3 codecH =
            new ConfigHolder3(
                    new SecondaryDispatch((byte) 1), new CounterpartDispatch((byte) 29), false, (byte) 18
            );

    /**
     * codecI is the only entry whose counterpart is a TertiaryDispatch rather than a
     * CounterpartDispatch.
     */
    public static final ConfigHolder3 codecI =
            new ConfigHolder3(
                    new SecondaryDispatch((byte) 3), new TertiaryDispatch((byte) 0), false, (byte) 18
            );

    public static final ConfigHolder3 codecJ =
            new ConfigHolder3(
                    new SecondaryDispatch((byte) 4), new CounterpartDispatch((byte) 0), false, (byte) 18
            );

    public static final ConfigHolder3 codecK =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 5), new CounterpartDispatch((byte) 2), false, (byte) 18
            );

    public static final ConfigHolder3 codecL =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 6), new CounterpartDispatch((byte) 3), false, (byte) 18
            );

    public static final ConfigHolder3 codecM =
            new ConfigHolder3(
                   new ConverterDispatch((byte) 7), new CounterpartDispatch((byte) 4), false, (byte) 18
            );

    public static final ConfigHolder3 codecN =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 8), new CounterpartDispatch((byte) 5), false, (byte) 18
            );

    public static final ConfigHolder3 codecO =
            new ConfigHolder3(
                   new ConverterDispatch((byte) 10), new CounterpartDispatch((byte) 6), false, (byte) 18
            );

    public static final ConfigHolder3 codecP =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 12), new CounterpartDispatch((byte) 7), false, (byte) 18
            );

    public static final ConfigHolder3 codecQ =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 13), new CounterpartDispatch((byte) 8), false, (byte) 18
            );

    /**
     * pairR is the only pair not built from dispatch codes. It reads static members of
     * StaticFunctions and StaticFactories, so initializing this class also initializes those two.
     */
    public static final ConverterPair pairR =
            new ConverterPair(
                    StaticFunctions.pairFunction, StaticFactories.pairFactory
            );

    /**
     * Pairs reverse the codec order: the CounterpartDispatch comes first and the ConverterDispatch
     * second.
     */
    public static final ConverterPair pairS =
            new ConverterPair(
                    new CounterpartDispatch((byte) 9), new ConverterDispatch((byte) 14)
            );

    public static final ConverterPair pairT =
            new ConverterPair(
                    new CounterpartDispatch((byte) 11), new ConverterDispatch((byte) 15)
            );

    public static final ConverterPair pairU =
             new ConverterPair(
                     new CounterpartDispatch((byte) 12), new ConverterDispatch((byte) 16)
             );

    public static final ConfigHolder3 codecV =
            new ConfigHolder3(
                        new ConverterDispatch((byte) 17), new CounterpartDispatch((byte) 14), false, (byte) 18
            );
    public static final ConfigHolder3 codecW =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 18), new CounterpartDispatch((byte) 15), false, (byte) 18
            );

    public static final ConverterPair pairX =
            new ConverterPair(
                    new CounterpartDispatch((byte) 16), new ConverterDispatch((byte) 19)
            );

    public static final ConverterPair pairY =
            new ConverterPair(
                    new CounterpartDispatch((byte) 17), new ConverterDispatch((byte) 21)
            );

    public static final ConverterPair pairZ =
            new ConverterPair(
                    new CounterpartDispatch((byte) 18), new ConverterDispatch((byte) 22)
            );

    public static final ConfigHolder3 codecAa =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 24), new CounterpartDispatch((byte) 19), false, (byte) 18
            );

    public static final ConfigHolder3 codecBb =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 25), new CounterpartDispatch((byte) 20), false, (byte) 18
            );

    public static final ConfigHolder3 codecCc =
            new ConfigHolder3(
                    new ConverterDispatch((byte) 26), new CounterpartDispatch((byte) 22), false, (byte) 18
            );

    public static final ConverterPair pairD =
            new ConverterPair(
                    new CounterpartDispatch((byte) 23), new ConverterDispatch((byte) 27)
            );

    public static final ConverterPair pairE =
            new ConverterPair(
                    new CounterpartDispatch((byte) 24), new ConverterDispatch((byte) 28)
            );

    /**
     * pairF is the last table entry; every field is static final, so no reference in the table
     * changes after class initialization.
     */
    public static final ConverterPair pairF =
            new ConverterPair(new CounterpartDispatch((byte) 26), new ConverterDispatch((byte) 29));

    // converts a non-null value, falling back to false when there is nothing to convert
    public static final Object evaluateOrFalse(Object value, Decoder2 decoder, RememberedValue scope) {
        // The decoder is skipped for null input. A null input and a null conversion both give
        // Boolean.FALSE; for example, a value the decoder maps to null returns FALSE, not null.
        if (value != null) {
            // The scope goes in as the decoder's first argument and the value as its second.
            Object converted = decoder.convert(scope, value);
            if (converted != null) {
                return converted;
            }
        }

        // The result is therefore never null, but it is a Boolean only on this path; a converted
        // value keeps whatever type the decoder returned.
        return Boolean.FALSE;
    }
}
