/*
 * A single Function1 whose kind byte picks its behavior. Kind 0 takes a scope receiver and returns
 * a SwitchDisposable tied to the price levels; any other kind takes a ChartView2 and builds the
 * chart on it. Building attaches the view to the levels, then adds a rounded candlestick series, a
 * rounded histogram series with its own price scale, and an area series, each by evaluating a
 * script call on the view, and stores a bridge for each named series back in the levels.
 * Afterwards it styles the right price scale and the time scale, routes visible-range changes to
 * the levels and resets them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartSetupFunction implements Function1 {
    public final byte kind;
    public final ChartPriceLevels levels;

    public ChartSetupFunction(ChartPriceLevels chartPriceLevels, byte b) {
        this.kind = b;
        this.levels = chartPriceLevels;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ChartPriceLevels chartPriceLevels = this.levels;
        switch (b) {
            case 0:
                ((ScopeReceiver) obj).getClass();
                // The receiver is used only for its null check; the disposable is built from the
                // levels with kind 14.
                return new SwitchDisposable(chartPriceLevels, (byte) 14);
            default:
                ChartView2 chartView2 = (ChartView2) obj;
                chartView2.getClass();
                chartView2.setOnChartError(new ErrorCallback((byte) 4));
                chartPriceLevels.getClass();
                // The levels keep this view; every series and scale call below goes to the same
                // view.
                chartPriceLevels.bridge = chartView2;
                CandlestickSeriesOptions candlestickOptions = ChartStyleKt.createTooltipStyle(chartPriceLevels.settings, chartPriceLevels.decimals);
                // Each name comes fresh from the view and is used both in the addSeries script and
                // in the bridge that later targets that series.
                String nextSeriesName = chartView2.nextSeriesName();
                JsonFormat jsonFormat = chartView2.json;
                jsonFormat.getClass();
                // The series name sits inside single quotes in the script text, so it is assumed
                // to hold no quote character; the options follow as an encoded JSON literal.
                chartView2.evaluate("window.AndroidChart.addSeries('" + nextSeriesName + "', 'roundedCandlestick', " + jsonFormat.encode((ValueSerializer) CandlestickSeriesOptions.Companion.serializer(), candlestickOptions) + ");");
                chartPriceLevels.markerSender = new CandlestickSeriesBridge(chartView2, nextSeriesName);
                String volumeColor = ColorStrings.format(ChartStyleKt.defaultColor);
                PriceFormat volumeFormat = new PriceFormat("volume", null, null);
                HistogramSeriesOptions histogramSeriesOptions = new HistogramSeriesOptions(volumeColor, volumeFormat);
                String nextSeriesName2 = chartView2.nextSeriesName();
                chartView2.evaluate("window.AndroidChart.addSeries('" + nextSeriesName2 + "', 'roundedHistogram', " + jsonFormat.encode((ValueSerializer) HistogramSeriesOptions.Companion.serializer(), histogramSeriesOptions) + ");");
                HistogramSeriesBridge histogramBridge = new HistogramSeriesBridge(chartView2, nextSeriesName2);
                PriceScaleOptions volumeScale = new PriceScaleOptions(null, new PriceScaleMargins(0.86d, 0.02d), 127);
                JsonFormat seriesJson = chartView2.getJson$Tonkeeper_kmp_chart();
                seriesJson.getClass();
                // Gives the volume series a price scale of its own, addressed by the histogram
                // series' name rather than the shared right scale.
                chartView2.evaluate("window.AndroidChart.applySeriesPriceScaleOptions('" + nextSeriesName2 + "', " + seriesJson.encode((ValueSerializer) PriceScaleOptions.Companion.serializer(), volumeScale) + ");");
                chartPriceLevels.lineSender = histogramBridge;
                AreaSeriesOptions areaOptions = ChartStyleKt.createSeriesStyle(chartPriceLevels.settings, chartPriceLevels.decimals, chartPriceLevels.trendUp);
                String nextSeriesName3 = chartView2.nextSeriesName();
                String str = "window.AndroidChart.addSeries('" + nextSeriesName3 + "', 'area', " + jsonFormat.encode((ValueSerializer) AreaSeriesOptions.Companion.serializer(), areaOptions) + ");";
                chartView2.evaluate(str);
                chartPriceLevels.onChange = new ChartSeriesBridge(chartView2, nextSeriesName3);
                // The secondary text color is given zero alpha, so the right scale's labels are
                // drawn fully transparent.
                PriceScaleOptions priceScaleOptions = new PriceScaleOptions(ColorStrings.format(Color2.withAlpha(chartPriceLevels.settings.textSecondary, 0.0f)), new PriceScaleMargins(0.125d, 0.208d), 10);
                chartView2.evaluate("window.AndroidChart.applyPriceScaleOptions('right', " + jsonFormat.encode((ValueSerializer) PriceScaleOptions.Companion.serializer(), priceScaleOptions) + ");");
                TimeScaleOptions timeScaleOptions = new TimeScaleOptions(2022);
                chartView2.evaluate("window.AndroidChart.applyTimeScaleOptions(" + jsonFormat.encode((ValueSerializer) TimeScaleOptions.Companion.serializer(), timeScaleOptions) + ");");
                // The levels' onVisibleLogicalRangeChange has the descriptor (DDII)V, meaning it
                // takes two doubles and two ints and returns nothing.
                chartView2.setOnVisibleLogicalRangeChange(new VisibleRangeCallback(4, chartPriceLevels, ChartPriceLevels.class, "onVisibleLogicalRangeChange", "onVisibleLogicalRangeChange(DDII)V", 0));
                // Reset runs last, once the view and all three series bridges are set on the
                // levels.
                chartPriceLevels.reset();
                return Unit.INSTANCE;
        }
    }
}
