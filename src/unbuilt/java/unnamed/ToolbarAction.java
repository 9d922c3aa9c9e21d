/*
 * Function applied to a PropertyBuilder that registers a property under the stored name. kind
 * chooses between addProperty and putProperty, and between one DEFAULT type and a pair of them.
 * Kinds 0, 5 and any unlisted value call addProperty with one type, 1 calls addProperty with two,
 * 2 calls putProperty with two, and 3 and 4 call putProperty with one. The argument is cast to
 * PropertyBuilder, so any other type throws a ClassCastException, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarAction implements Function1 {

    public final byte kind;

    public final String name;


    public ToolbarAction(String str, byte b) {
        this.kind = b;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        String str = this.name;
        switch (b) {
            case 0:
                PropertyBuilder builder = (PropertyBuilder) obj;
                builder.addProperty(str, PropertyTypes.DEFAULT);
                return unit;
            case 1:
                PropertyBuilder builder2 = (PropertyBuilder) obj;
                PropertyType[] types = {PropertyTypes.DEFAULT, PropertyTypes.DEFAULT};
                builder2.addProperty(str, types);
                return unit;
            case 2:
                PropertyBuilder builder3 = (PropertyBuilder) obj;
                PropertyType[] types2 = {PropertyTypes.DEFAULT, PropertyTypes.DEFAULT};
                builder3.putProperty(str, types2);
                return unit;
            case 3:
                PropertyBuilder builder4 = (PropertyBuilder) obj;
                builder4.putProperty(str, PropertyTypes.DEFAULT);
                return unit;
            case 4:
                PropertyBuilder builder5 = (PropertyBuilder) obj;
                builder5.putProperty(str, PropertyTypes.DEFAULT);
                return unit;
            case 5:
                PropertyBuilder builder6 = (PropertyBuilder) obj;
                builder6.addProperty(str, PropertyTypes.DEFAULT);
                return unit;
            default:
                PropertyBuilder builder7 = (PropertyBuilder) obj;
                builder7.addProperty(str, PropertyTypes.DEFAULT);
                return unit;
        }
    }
}
