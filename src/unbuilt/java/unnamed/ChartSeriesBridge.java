/*
 * Pushes settings and data for one named chart series into a web chart. Each call serializes its
 * argument to JSON with the owner view's Json instance, wraps the JSON in a JavaScript call on
 * window.AndroidChart that passes this series' name first, and hands the script to the owner's
 * evaluate.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import com.google.protobuf.GeneratedMessageLite;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.KSerializer;

import java.util.List;

public final class ChartSeriesBridge extends GeneratedMessageLite {
    static {
        // Reads the chart view's stability marker; the value is not used.
        int stable = ChartView2.STABLE;
    }

    public final void applySeriesOptions(AreaSeriesOptions options) {
        ChartView2 chartView = this.owner;
        Json jsonDecoder = chartView.getJson$Tonkeeper_kmp_chart();
        // getClass() dereferences the Json instance, so a null instance throws
        // NullPointerException before any encoding.
        jsonDecoder.getClass();
        String chartViewBridge = jsonDecoder.encodeToString((KSerializer) AreaSeriesOptions.Companion.serializer(), options);
        // For a series named price, the script reads
        // window.AndroidChart.applySeriesOptions('price', {...}); with the encoded options in
        // place of the braces.
        chartView.evaluate(ProtoSizes.concat("window.AndroidChart.applySeriesOptions('", this.name, "', ", chartViewBridge, ");"));
    }

    public final void setSeriesData(List data) {
        ChartView2 chartView = this.owner;
        Json jsonDecoder = chartView.getJson$Tonkeeper_kmp_chart();
        jsonDecoder.getClass();
        // The list is encoded as a JSON array, with each element written by the SeriesDataPoint
        // serializer.
        String chartViewBridge = jsonDecoder.encodeToString(new ArrayListSerializer(SeriesDataPoint.Companion.serializer()), data);
        chartView.evaluate(ProtoSizes.concat("window.AndroidChart.setSeriesData('", this.name, "', ", chartViewBridge, ");"));
    }

    public ChartSeriesBridge(ChartView2 owner, String name) {
        super(owner, name);
    }
}
