/*
 * Builds chart configuration objects from a ChartPalette. Palette colors are converted to hex
 * strings through ColorFormatter. Several colors are tinted by blending a 16% alpha version over
 * the page color. Price formats take their minimum move from the precision.
 */
package unnamed;

public abstract class ChartStyleKt {
    /**
     * Packed ARGB constant wrapped into the color representation.
     */
    public static final long defaultColor = ColorKt2.wrapArgb(4281219143L);

    public static final LayoutOptions createMarker(final ChartPalette model) {
        // getClass serves as a null check on the palette.
        model.getClass();
        
        final BackgroundFill background = new BackgroundFill(ColorFormatter.toHexString(model.page));
        
        return new LayoutOptions(background, ColorFormatter.toHexString(model.textSecondary));
    }

    public static final PriceLevelMarkersOptions createChartData(final ChartPalette model, final int precision, final SeriesType type) {
        model.getClass();
        type.getClass();
        
        final long green = model.green;
        final long red = model.red;
        final long textSecondary = model.textSecondary;
        final long white = Color2.white;
        
        // White at 16% alpha.
        final long translucentWhite = Color2.withAlpha(white, 0.16f);
        // Only candle series get a tick mark factor; other series pass null.
        final Double tickMarkFactor = (type == SeriesType.CANDLE) ? 0.86 : null;
        
        // The argument order is: precision, locale, green and tinted green, red and tinted red,
        // secondary text, translucent white, white three times, tinted white, separator, then a
        // flag that is true only for LINE series.
        return new PriceLevelMarkersOptions(precision, String.valueOf(NumberFormatter.getLocale()),
                ColorFormatter.toHexString(green),
                ColorFormatter.toHexString(tintColor(model, green)),
                ColorFormatter.toHexString(red),
                ColorFormatter.toHexString(tintColor(model, red)),
                ColorFormatter.toHexString(textSecondary),
                ColorFormatter.toHexString(translucentWhite),
                ColorFormatter.toHexString(white),
                ColorFormatter.toHexString(white),
                ColorFormatter.toHexString(white),
                ColorFormatter.toHexString(tintColor(model, white)),
                ColorFormatter.toHexString(model.separator),
                type == SeriesType.LINE,
                tickMarkFactor);
    }

    public static final AreaSeriesOptions createSeriesStyle(final ChartPalette model, final int precision, final boolean isUp) {
        model.getClass();
        // isUp picks green, otherwise red.
        final long color = isUp ? model.green : model.red;

        // The line color, a 32% alpha fill and a fully transparent fill are followed by the price
        // format and a fixed 2736 passed to the options constructor.
        return new AreaSeriesOptions(
                ColorFormatter.toHexString(color),
                ColorFormatter.toHexString(Color2.withAlpha(color, 0.32f)),
                ColorFormatter.toHexString(Color2.withAlpha(color, 0.0f)),
                createPriceFormat(precision), 2736);
    }

    public static final CandlestickSeriesOptions createTooltipStyle(final ChartPalette model, final int precision) {
        model.getClass();
        final long green = model.green;
        final long red = model.red;
        final PriceFormat priceFormat = createPriceFormat(precision);
        final TooltipStyleHolderCompanion companion = TooltipStyleHolder.Companion;
        
        // Green and red are each passed twice, in alternating order.
        return new CandlestickSeriesOptions(
                ColorFormatter.toHexString(green),
                ColorFormatter.toHexString(red),
                ColorFormatter.toHexString(green),
                ColorFormatter.toHexString(red),
                priceFormat,
                4352);
    }

    public static final PriceFormat createPriceFormat(final int precision) {
        // Precision 2 gives 10^-2 = 0.01; precision 0 or negative gives 1.
        final double minMove = (precision > 0) ? Math.pow(10.0, -precision) : 1.0;

        PriceFormat.Companion.getClass();
        
        return new PriceFormat("price", Integer.valueOf(precision), Double.valueOf(minMove));
    }

    public static final long tintColor(final ChartPalette model, final long color) {
        model.getClass();
        // Blends the color at 16% alpha over the palette's page color.
        return ColorKt2.blendColors(Color2.withAlpha(color, 0.16f), model.page);
    }
}
