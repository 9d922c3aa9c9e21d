/*
 * Holds the state of a price chart and builds the horizontal price-level markers drawn on it.
 * Candles arrive as PricePoint lists. updateTrend compares the close of the selected candle with
 * that of the hovered or last candle, and restyles the series when the up/down flag flips.
 * updateMarkers turns the position levels and the latest close into PriceLevelMarker objects and
 * sends them to the chart page as JavaScript. It attaches the marker plugin per ChartType, so a
 * mode switch first detaches the old plugin and attaches a new one to the matching series. reset
 * clears the data fields, while settings, labels, series references, decimals and trendUp keep
 * their values.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.core.math.MathUtils;

public final class ChartPriceLevels {
    public List candles;
    public Pair cachedPair;
    /**
     * ChartType for which attachedMarkers was created. It is compared with the requested mode to
     * decide whether the plugin must be re-attached.
     */
    public ChartType activeMode;
    /**
     * The marker list last sent while the plugin matched the requested mode. When a newly built
     * list equals it, updateMarkers makes no chart calls.
     */
    public ArrayList lastMarkers;
    /**
     * Plugin currently attached to a series. It is null before the first attach and after reset.
     */
    public MarkerPlugin attachedMarkers;
    public ChartSeriesBridge onChange;
    public CandleSeries markerSender;
    public AuxiliarySeries lineSender;
    public Function0 precisionProvider;
    public Function0 scaleProvider;
    public PerpsPositionLevels levels;
    public final String entryLabel;
    public final String liquidationLabel;
    public TokenItem priceState;
    public ChartType pendingMode;
    public ChartView2 chartView;
    public PerpsChartPalette settings;
    public long timeZoneOffset;
    /**
     * Index of the candle that updateTrend measures from. It is clamped to the list bounds before
     * use, so values outside the range are tolerated.
     */
    public int selectedIndex;
    /**
     * Null when nothing is hovered. In that case updateTrend compares against the last candle
     * instead.
     */
    public Integer hoveredIndex;
    public Long lastTime;
    public boolean autoScale;
    public int decimals;
    public boolean trendUp;

    public ChartPriceLevels(PerpsChartPalette perpsChartPalette, String str, String str2) {
        this.settings = perpsChartPalette;
        this.entryLabel = str;
        this.liquidationLabel = str2;
        this.precisionProvider = new SerializerProvider2((byte) 6);
        this.scaleProvider = new SerializerProvider2((byte) 7);
        this.candles = EmptyList.INSTANCE;
        this.decimals = 2;
        this.trendUp = true;
        // Local zone offset in seconds, taken once at construction and added to each time in
        // toPoint. For example, a zone two hours ahead gives 7200000 ms / 1000 = 7200.
        this.timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        this.autoScale = true;
    }

    /**
     * Checks whether list matches list2 starting at offset i. Every element except the last must
     * be equal after PricePoint.normalized, and the last is compared by time alone. An empty list,
     * or a list2 shorter than list.size() + i, gives false. For example, with i=2, a list of 3 and
     * a list2 of 5, it compares list[0..1] with list2[2..3] and list[2].time with list2[4].time.
     */
    public static boolean sameLevels(int i, List list, List list2) {
        if (list.isEmpty() || list2.size() < list.size() + i) {
            return false;
        }
        int size = list.size() - 1;
        for (int i2 = 0; i2 < size; i2++) {
            if (!PricePoint.normalized((PricePoint) list.get(i2), null).equals(PricePoint.normalized((PricePoint) list2.get(i + i2), null))) {
                return false;
            }
        }
        return ((PricePoint) CollectionsKt.last(list)).time == ((PricePoint) list2.get((list.size() + i) - 1)).time;
    }

    /**
     * Appends one left-aligned marker with no direction for a position level. A null price adds
     * nothing. The label text goes through NumberFormatter.format, and color j supplies the first
     * two CSS colors and, tinted through the palette, the third.
     */
    public final void addLevel(ArrayList arrayList, String str, Double d, String str2, long j) {
        if (d == null) {
            return;
        }
        arrayList.add(new PriceLevelMarker(str, d.doubleValue(), NumberFormatter.format(str2), ChartColors.toCss(j), ChartColors.toCss(j), ChartColors.toCss(ChartStyleKt.tintColor(this.settings, j)), PriceLevelAlignment.Left, (PriceLevelDirection) null, false));
    }

    public final void updateTrend() {
        List list = this.candles;
        if (list.isEmpty()) {
            return;
        }
        // The trend runs from the selected candle, clamped to [0, size-1], to the hovered candle,
        // clamped to [start, size-1], or to the last candle when nothing is hovered. For example,
        // with 10 candles, selectedIndex 12 and no hover, both indices are 9, so the closes are
        // equal and the trend counts as up.
        int d = MathUtils.clamp(this.selectedIndex, 0, list.size() - 1);
        Integer num = this.hoveredIndex;
        boolean z = ((PricePoint) list.get(num != null ? MathUtils.clamp(num.intValue(), d, list.size() - 1) : list.size() - 1)).close >= ((PricePoint) list.get(d)).close;
        // The series is restyled only when the flag flips, and only when onChange is set.
        if (z == this.trendUp) {
            return;
        }
        this.trendUp = z;
        ChartSeriesBridge chartSeriesBridge = this.onChange;
        if (chartSeriesBridge != null) {
            chartSeriesBridge.applySeriesOptions(ChartStyleKt.createSeriesStyle(this.settings, this.decimals, z));
        }
    }

    public final void reset() {
        this.cachedPair = null;
        this.selectedIndex = 0;
        this.hoveredIndex = null;
        this.autoScale = true;
        this.lastTime = null;
        this.attachedMarkers = null;
        this.activeMode = null;
        this.candles = EmptyList.INSTANCE;
        this.pendingMode = null;
        this.priceState = null;
        this.lastMarkers = null;
        this.levels = null;
    }

    /**
     * Builds the full marker list first, then contacts the chart only when it differs from
     * lastMarkers. Position levels come first in a fixed order: take profit, entry, stop loss,
     * liquidation. If there is a last candle, a right-aligned current-price marker follows them.
     */
    public final void updateMarkers(ChartType mode) {
        boolean z;
        long j;
        PriceLevelDirection direction;
        ChartSeries chartSeries;
        PerpsPositionLevels perpsPositionLevels = this.levels;
        PricePoint pricePoint = (PricePoint) CollectionsKt.lastOrNull(this.candles);
        ArrayList arrayList = new ArrayList();
        if (perpsPositionLevels != null) {
            addLevel(arrayList, "takeProfit", perpsPositionLevels.takeProfit, "TP", this.settings.takeProfitColor);
            addLevel(arrayList, "entry", perpsPositionLevels.entry, this.entryLabel, this.settings.entryColor);
            addLevel(arrayList, "stopLoss", perpsPositionLevels.stopLoss, "SL", this.settings.stopLossColor);
            addLevel(arrayList, "liquidation", perpsPositionLevels.liquidation, this.liquidationLabel, this.settings.downColor);
        }
        if (pricePoint != null) {
            // Ordinal 0 colors the current price by the last candle's own open and close, and
            // ordinal 1 uses trendUp from updateTrend. For example, in ordinal 0, open 10 and
            // close 9 give the down color and the Down direction.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.fail();
                    return;
                }
                z = this.trendUp;
            } else {
                z = pricePoint.close >= pricePoint.open;
            }
            if (z) {
                j = this.settings.upColor;
            } else {
                j = this.settings.downColor;
            }
            if (z) {
                direction = PriceLevelDirection.Up;
            } else {
                direction = PriceLevelDirection.Down;
            }
            arrayList.add(new PriceLevelMarker("currentPrice", pricePoint.close, (String) null, ChartColors.toCss(j), ChartColors.toCss(j), ChartColors.toCss(ChartStyleKt.tintColor(this.settings, j)), PriceLevelAlignment.Right, direction, true));
        }
        if (!arrayList.equals(this.lastMarkers)) {
            if (this.activeMode != mode) {
                MarkerPlugin markerPlugin = this.attachedMarkers;
                if (markerPlugin != null) {
                    markerPlugin.chart.evaluate("window.AndroidChart.detachPriceLevelMarkers('" + markerPlugin.pluginId + "');");
                }
                int seriesOrdinal = mode.ordinal();
                // Ordinal 0 attaches the plugin to markerSender and ordinal 1 to onChange. With no
                // series for the mode, nothing is attached and activeMode keeps its old value.
                if (seriesOrdinal != 0) {
                    if (seriesOrdinal != 1) {
                        Unreachable.fail();
                        return;
                    }
                    chartSeries = this.onChange;
                } else {
                    chartSeries = this.markerSender;
                }
                if (chartSeries != null) {
                    PriceLevelMarkersOptions createChartData = ChartStyleKt.createChartData(this.settings, this.decimals, mode);
                    ChartView2 chartView = chartSeries.chart;
                    // The plugin id comes from the chart's counter, which is incremented after use
                    // so each attach gets a fresh id.
                    String obj = StringConcat.concat(chartView.pluginCounter, "plugin");
                    chartView.pluginCounter++;
                    String str = chartSeries.seriesId;
                    JsonDecoder json$Tonkeeper_kmp_chart = chartView.getJson$Tonkeeper_kmp_chart();
                    json$Tonkeeper_kmp_chart.getClass();
                    String e2 = json$Tonkeeper_kmp_chart.encodeToString((KSerializer) PriceLevelMarkersOptions.Companion.serializer(), createChartData);
                    chartView.evaluate(StringBuilderConcat.builder("window.AndroidChart.attachPriceLevelMarkers('", obj, "', '", str, "', ").append(e2).append(");").toString());
                    this.attachedMarkers = new MarkerPlugin(chartView, obj);
                    this.activeMode = mode;
                }
            }
            MarkerPlugin markerPlugin2 = this.attachedMarkers;
            if (markerPlugin2 != null) {
                ChartView2 chartView2 = markerPlugin2.chart;
                String str2 = markerPlugin2.pluginId;
                JsonDecoder json$Tonkeeper_kmp_chart2 = chartView2.getJson$Tonkeeper_kmp_chart();
                json$Tonkeeper_kmp_chart2.getClass();
                chartView2.evaluate(StringJoin.concat("window.AndroidChart.setPriceLevelMarkers('", str2, "', ",
                        json$Tonkeeper_kmp_chart2.encodeToString(new ArrayListSerializer(PriceLevelMarker.Companion.serializer()), arrayList), ");"));
            }
            // lastMarkers is stored only when the plugin matches mode. If the attach did not
            // happen, the next call sees a different list and tries again.
            if (this.activeMode == mode) {
                this.lastMarkers = arrayList;
            }
        }
    }

    /**
     * Converts a point to chart coordinates shifted by the local zone offset. A point whose value
     * is null gives null. For example, time 1000 with offset 3600 gives x 4600.
     */
    public final ChartPoint toPoint(PricePoint pricePoint) {
        Double d = pricePoint.value;
        if (d == null) {
            return null;
        }
        return new ChartPoint(pricePoint.time + this.timeZoneOffset, d.doubleValue());
    }
}
