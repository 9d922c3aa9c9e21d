/*
 * Brings a ChartPriceLevels state and its web chart in line with one set of inputs, driving the
 * chart by JavaScript strings passed to the bridge's evaluate. It always installs the precision
 * and scale providers. When a bridge exists, it then checks, in order, the time zone offset, the
 * palette, the precision value in colorScheme, the chart type and the candle list, applying only
 * what differs from the state's cached copy and updating that copy. Data changes go out either as
 * a full setData on each series or, when the new list only extends the old one, bar by bar through
 * updateSeriesBar. The run ends by applying position levels and chart type, resetting the time
 * scale on a new timeframe, and requesting a post-paint callback.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ChartUpdateAction implements Function0 {
   /**
    * Shared mutable state that invoke both reads and overwrites. A second run with the same inputs
    * therefore skips the palette, precision, type and data steps.
    */
   public final ChartPriceLevels chartState;
   public final Function0 onReady;
   public final List seriesData;
   public final ChartType timeScaleMode;
   public final ChartTimeframe dataRange;
   public final PerpsPositionLevels layout;
   /**
    * Used as a precision value: it is compared with chartState.decimals and passed to
    * ChartStyles.priceFormat and the series option builders.
    */
   public final int colorScheme;
   public final PerpsChartPalette options;
   public final ActionOwner locale;
   /**
    * Read once per run. Its value decides whether a post-paint callback is requested, and the
    * callback built from it is handed to the bridge.
    */
   public final MutableState isEmptyState;

   public ChartUpdateAction(ChartPriceLevels chartState, Function0 onReady, List seriesData, ChartType timeScaleMode, ChartTimeframe dataRange, PerpsPositionLevels layout, int colorScheme, PerpsChartPalette options, ActionOwner locale, MutableState isEmptyState) {
      this.chartState = chartState;
      this.onReady = onReady;
      this.seriesData = seriesData;
      this.timeScaleMode = timeScaleMode;
      this.dataRange = dataRange;
      this.layout = layout;
      this.colorScheme = colorScheme;
      this.options = options;
      this.locale = locale;
      this.isEmptyState = isEmptyState;
   }

   @Override
   public final Object invoke() {
      ChartPriceLevels chartState = this.chartState;
      Function0 onReady = this.onReady;
      // Both providers are set before the bridge check, so they change even when no bridge is
      // attached and the rest of the run is skipped.
      chartState.precisionProvider = onReady;
      chartState.scaleProvider = new ScaleProvider(this.locale, (byte) 0);
      MutableState isEmptyState = this.isEmptyState;
      // Captured before any chart work, so the post-paint decision at the end uses the value from
      // when the run began.
      boolean currentValue = (Boolean) isEmptyState.getValue();
      StateCallback paintCallback = new StateCallback(isEmptyState, (byte) 28);
      List seriesData = this.seriesData;
      ChartType timeScaleMode = this.timeScaleMode;
      ChartTimeframe dataRange = this.dataRange;
      ChartView2 bridge = chartState.bridge;
      if (bridge != null) {
         // offset of the local time zone in seconds
         long offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000L;
         // getOffset returns milliseconds, so UTC+2 gives 7200000 / 1000 = 7200 seconds, the
         // amount added to every bar time below. On a change, candles is emptied so the data step
         // treats the incoming list as different. timeframe is nulled so the time scale is reset
         // at the end when data is present and dataRange is not null.
         if (offset != chartState.timeZoneOffset) {
            chartState.timeZoneOffset = offset;
            chartState.candles = EmptyItemList.INSTANCE;
            chartState.timeframe = null;
         }

         PerpsChartPalette currentSettings = chartState.settings;
         PerpsChartPalette options = this.options;
         // Compared by equals, not identity. On a difference, the layout is sent as JSON to
         // applyChartOptions, and each existing series gets options rebuilt from the new palette
         // and colorScheme.
         boolean equals = options.equals(currentSettings);
         int colorScheme = this.colorScheme;
         if (!equals) {
            chartState.settings = options;
            ChartOptions chartOptions = new ChartOptions(ChartStyles.chartLayout(options), null, null, null, null, null, 510);
            Json json = bridge.getJson$Tonkeeper_kmp_chart();
            bridge.evaluate("window.AndroidChart.applyChartOptions(" + json.encodeToString((KSerializer) ChartOptions.Companion.serializer(), chartOptions) + ");");
            CandleSeries candleSeries = chartState.candleSeries;
            if (candleSeries != null) {
               candleSeries.applyOptions(ChartStyles.candleOptions(options, colorScheme));
            }

            AreaSeries areaSeries = chartState.areaSeries;
            if (areaSeries != null) {
               areaSeries.applyOptions(ChartStyles.areaOptions(options, colorScheme, chartState.areaMode));
            }

            MarkerSeries markerSeries = chartState.markerSeries;
            if (markerSeries != null) {
               ChartType overrideType = chartState.overrideType;
               // The marker style follows overrideType when one is set, and the requested
               // timeScaleMode otherwise.
               markerSeries.applyOptions(ChartStyles.markerOptions(options, colorScheme, overrideType == null ? timeScaleMode : overrideType));
            }

            chartState.lastMarkers = null;
         }

         // A precision change sends only a price format; every other field in the update objects
         // is left null.
         if (colorScheme != chartState.decimals) {
            chartState.decimals = colorScheme;
            PriceFormat priceFormat = ChartStyles.priceFormat(colorScheme);
            CandleSeries candleSeries = chartState.candleSeries;
            if (candleSeries != null) {
               candleSeries.applyOptions(new CandleSeriesOptions(null, null, null, null, priceFormat, 8063));
            }

            AreaSeries areaSeries = chartState.areaSeries;
            if (areaSeries != null) {
               areaSeries.applyOptions(new AreaSeriesOptions(null, null, null, priceFormat, 4031));
            }

            MarkerSeries markerSeries = chartState.markerSeries;
            if (markerSeries != null) {
               ChartType overrideType = chartState.overrideType;
               markerSeries.applyOptions(ChartStyles.markerOptions(options, colorScheme, overrideType == null ? timeScaleMode : overrideType));
            }

            chartState.lastMarkers = null;
         }

         if (timeScaleMode != chartState.currentType) {
            // Ordinal 0 clears the area series, and ordinal 1 clears the candle and line series:
            // in each case, the series the new mode does not fill below. Any other ordinal reaches
            // Unreachable.noWhenBranch, and the run returns null at that point. Emptying candles
            // makes any non-empty incoming list count as changed.
            int ordinal = timeScaleMode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Unreachable.noWhenBranch();
                  return null;
               }

               CandleSeries candleSeries = chartState.candleSeries;
               if (candleSeries != null) {
                  candleSeries.setData(EmptyItemList.INSTANCE);
               }

               LineSeries lineSeries = chartState.lineSeries;
               if (lineSeries != null) {
                  lineSeries.setData(EmptyItemList.INSTANCE);
               }
            } else {
               AreaSeries areaSeries = chartState.areaSeries;
               if (areaSeries != null) {
                  areaSeries.setData(EmptyItemList.INSTANCE);
               }
            }

            chartState.currentType = timeScaleMode;
            chartState.candles = EmptyItemList.INSTANCE;
            chartState.lastMarkers = null;
         }

         // List equals compares contents, so a new list object holding equal candles skips this
         // whole step.
         if (!seriesData.equals(chartState.candles)) {
            chartState.dataChanged = true;
            // True leads to the incremental branch; false leads to a full reload of every series.
            boolean appended = ChartPriceLevels.matchesFrom(0, chartState.candles, seriesData);
            List oldCandles = chartState.candles;
            if (!appended) {
               // find where the previous first candle sits in the new data
               int shift = 0;
               Candle first = (Candle) CollectionsKt.firstOrNull(oldCandles);
               Long firstTime;
               if (first != null) {
                  firstTime = first.time;
               } else {
                  firstTime = null;
               }

               // Counts the new bars in front of the one whose time equals the old first candle's
               // time. Old data starting at time 300 with new times 100, 200, 300, … gives shift
               // 2. With no old candles, firstTime is null and nothing matches, so shift ends as
               // -1, as it also does when the old first time is absent from the new data.
               Iterator iterator = seriesData.iterator();
               while (true) {
                  if (!iterator.hasNext()) {
                     shift = -1;
                     break;
                  }

                  long time = ((Candle) iterator.next()).time;
                  if (firstTime != null && time == firstTime.longValue()) {
                     break;
                  }

                  shift++;
               }

               Pair visibleRange = chartState.visibleRange;
               int ordinal = timeScaleMode.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     Unreachable.noWhenBranch();
                     return null;
                  }

                  AreaSeries areaSeries = chartState.areaSeries;
                  if (areaSeries != null) {
                     ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesData, 10));
                     for (Candle candle : (List<Candle>) seriesData) {
                        // Area points carry only the close price, with the time shifted by the
                        // zone offset.
                        list.add(new AreaPoint(candle.time + chartState.timeZoneOffset, candle.close));
                     }

                     areaSeries.setData(list);
                  }
               } else {
                  CandleSeries candleSeries = chartState.candleSeries;
                  if (candleSeries != null) {
                     ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seriesData, 10));
                     for (Candle candle : (List<Candle>) seriesData) {
                        list.add(new CandlePoint(candle.time + chartState.timeZoneOffset, candle.open, candle.high, candle.low, candle.close));
                     }

                     candleSeries.setData(list);
                  }

                  LineSeries lineSeries = chartState.lineSeries;
                  if (lineSeries != null) {
                     ArrayList list = new ArrayList<>();
                     Iterator candleIterator = seriesData.iterator();
                     while (candleIterator.hasNext()) {
                        // Candles for which toLinePoint returns null are left out of the line.
                        LinePoint point = chartState.toLinePoint((Candle) candleIterator.next());
                        if (point != null) {
                           list.add(point);
                        }
                     }

                     lineSeries.setData(list);
                  }
               }

               // bars were prepended: move the visible range so the view stays in place
               if (shift > 0 && visibleRange != null && dataRange == chartState.timeframe && ChartPriceLevels.matchesFrom(shift, chartState.candles, seriesData)) {
                  double from = ((Number) visibleRange.getFirst()).doubleValue();
                  double delta = shift;
                  Pair range = TuplesKt.to(from + delta, ((Number) visibleRange.getSecond()).doubleValue() + delta);
                  chartState.visibleRange = range;
                  chartState.scrollOffset += shift;
                  Integer anchor = chartState.anchorIndex;
                  chartState.anchorIndex = anchor != null ? Integer.valueOf(anchor.intValue() + shift) : null;
                  bridge.evaluate("window.AndroidChart.setVisibleLogicalRange(" + ((Number) range.getFirst()).doubleValue() + ", "
                          + ((Number) range.getSecond()).doubleValue() + ");");
               }
            } else {
               // data only grew at the end: push the last known bar and the new ones
               int index = oldCandles.size() - 1;
               // With 5 old and 7 new candles, indexes 4, 5 and 6 are sent. An empty old list
               // starts at 0 after the clamp.
               if (index < 0) {
                  index = 0;
               }

               int size = seriesData.size();
               for (; index < size; index++) {
                  Candle candle = (Candle) seriesData.get(index);
                  int ordinal = timeScaleMode.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        Unreachable.noWhenBranch();
                        return null;
                     }

                     ChartSeries areaSeries = chartState.areaSeries;
                     if (areaSeries != null) {
                        // Each bar goes out as one updateSeriesBar call carrying the series id and
                        // the point as JSON, rather than as a setData of the whole list.
                        AreaPoint point = new AreaPoint(candle.time + chartState.timeZoneOffset, candle.close);
                        ChartView2 owner = areaSeries.bridge;
                        String id = areaSeries.id;
                        Json json = owner.getJson$Tonkeeper_kmp_chart();
                        owner.evaluate(StringConcat.concat("window.AndroidChart.updateSeriesBar('", id, "', ",
                                json.encodeToString((KSerializer) AreaPoint.Companion.serializer(), point), ");"));
                     }
                  } else {
                     ChartSeries candleSeries = chartState.candleSeries;
                     if (candleSeries != null) {
                        CandlePoint point = new CandlePoint(candle.time + chartState.timeZoneOffset, candle.open, candle.high, candle.low, candle.close);
                        ChartView2 owner = candleSeries.bridge;
                        String id = candleSeries.id;
                        Json json = owner.getJson$Tonkeeper_kmp_chart();
                        owner.evaluate(StringConcat.concat("window.AndroidChart.updateSeriesBar('", id, "', ",
                                json.encodeToString((KSerializer) CandlePoint.Companion.serializer(), point), ");"));
                     }

                     // The line bar is sent only when toLinePoint returns a point and a line
                     // series exists.
                     LinePoint linePoint = chartState.toLinePoint(candle);
                     if (linePoint != null) {
                        ChartSeries lineSeries = chartState.lineSeries;
                        if (lineSeries != null) {
                           ChartView2 owner = lineSeries.bridge;
                           String id = lineSeries.id;
                           Json json = owner.getJson$Tonkeeper_kmp_chart();
                           owner.evaluate(StringConcat.concat("window.AndroidChart.updateSeriesBar('", id, "', ",
                                   json.encodeToString((KSerializer) LinePoint.Companion.serializer(), linePoint), ");"));
                        }
                     }
                  }
               }

               // resend the whole line when an older line value has changed
               if (timeScaleMode == ChartType.CANDLE) {
                  kotlin.ranges.IntRange indices = Ranges.between(0, chartState.candles.size() - 1);
                  if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                     Iterator iterator = indices.iterator();
                     while (((StepIterator) iterator).hasNext) {
                        int position = ((PrimitiveIntIterator) iterator).nextInt();
                        // Only positions held by the old list are checked. Null equals null, while
                        // null against a number counts as a change.
                        Double oldValue = ((Candle) chartState.candles.get(position)).lineValue;
                        Double newValue = ((Candle) seriesData.get(position)).lineValue;
                        if (oldValue == null ? newValue == null : newValue != null && oldValue.doubleValue() == newValue.doubleValue()) {
                           continue;
                        }

                        LineSeries lineSeries = chartState.lineSeries;
                        if (lineSeries != null) {
                           ArrayList list = new ArrayList<>();
                           Iterator candleIterator = seriesData.iterator();
                           while (candleIterator.hasNext()) {
                              LinePoint point = chartState.toLinePoint((Candle) candleIterator.next());
                              if (point != null) {
                                 list.add(point);
                              }
                           }

                           // One mismatch is enough: the whole line is rebuilt once and the scan
                           // stops.
                           lineSeries.setData(list);
                        }

                        break;
                     }
                  }
               }
            }

            // Stored last, because both branches above compare the incoming list with the previous
            // one.
            chartState.candles = seriesData;
         }

         // Position levels and chart type are applied on every run that has a bridge, whether or
         // not anything above changed.
         chartState.positionLevels = this.layout;
         chartState.refreshPositionLevels();
         chartState.applyChartType(timeScaleMode);
         // timeframe is recorded only when data is present, so an empty list leaves the reset for
         // a later run.
         if (!seriesData.isEmpty() && dataRange != chartState.timeframe) {
            bridge.evaluate("window.AndroidChart.resetTimeScale();");
            chartState.timeframe = dataRange;
         }

         if (!currentValue && !seriesData.isEmpty()) {
            // Requested only when the state read at the start was false and there is data. The
            // counter is bumped before use, so a bridge at id 3 sends afterNextPaint(4), and the
            // stored callback replaces any earlier one.
            int requestId = ++bridge.paintRequestId;
            bridge.paintCallback = paintCallback;
            bridge.evaluate("window.AndroidChart.afterNextPaint(" + requestId + ");");
         }
      }

      return Unit.INSTANCE;
   }
}
