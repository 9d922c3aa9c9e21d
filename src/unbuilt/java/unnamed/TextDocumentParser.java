/*
 * Reads one JSON object from the reader into a new TextDocument, one key at a time, so keys can
 * come in any order and missing ones keep their defaults: null strings, zero numbers and colors,
 * true for strokeOverFill and 3 for justification. The float argument scales only the two point
 * arrays; every other value is copied as read. INSTANCE is a shared parser that keeps no state
 * between calls.
 */
package unnamed;

import android.graphics.PointF;

public final class TextDocumentParser implements ProgressTransform {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * Key order matters: selectName returns the position in this list, which is the case number
     * below, so "t" is 0 and "sz" is 12.
     */
    public static final MultiTypeHolder2 PROPERTY_NAMES = MultiTypeHolder2.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object transformFraction(JsonReader3 reader, float f) {
        reader.beginObject();
        String str = null;
        float f2 = 0.0F;
        float f3 = 0.0F;
        float f5 = 0.0F;
        float f4 = 0.0F;
        int i2 = 0;
        int i = 0;
        int i3 = 0;
        boolean z = true;
        int i4 = 3;
        String str2 = null;
        PointF pointF = null;
        PointF pointF2 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    str = reader.nextString();
                    break;
                case 1:
                    str2 = reader.nextString();
                    break;
                case 2:
                    f2 = (float) reader.nextDouble();
                    break;
                case 3: {
                    int d0 = reader.nextInt();
                    // Only 0, 1 or 2 index the three-entry table; any other number, such as 5 or
                    // -1, leaves the default 3.
                    i4 = d0 <= 2 && d0 >= 0 ? SyntheticEnums.values(3)[d0] : 3;
                    break;
                }
                case 4:
                    i2 = reader.nextInt();
                    break;
                case 5:
                    f3 = (float) reader.nextDouble();
                    break;
                case 6:
                    f5 = (float) reader.nextDouble();
                    break;
                case 7:
                    i = ColorParser.parseColor(reader);
                    break;
                case 8:
                    i3 = ColorParser.parseColor(reader);
                    break;
                case 9:
                    f4 = (float) reader.nextDouble();
                    break;
                case 10:
                    z = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Each array holds two numbers, and both are multiplied by the scale: [10, 20]
                    // with a scale of 2 gives PointF(20, 40).
                    pointF = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    pointF2 = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
                    reader.endArray();
                    break;
                default:
                    // Unrecognized keys are skipped together with their values, so extra fields do
                    // not break parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        TextDocument document = new TextDocument();
        document.text = str;
        document.fontName = str2;
        document.size = f2;
        document.justification = i4;
        document.tracking = i2;
        document.lineHeight = f3;
        document.baselineShift = f5;
        document.color = i;
        document.strokeColor = i3;
        document.strokeWidth = f4;
        document.strokeOverFill = z;
        document.boxPosition = pointF;
        document.boxSize = pointF2;
        return document;
    }
}
