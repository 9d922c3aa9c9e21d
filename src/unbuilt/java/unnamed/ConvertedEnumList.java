/*
 * List view that reads ints from an IntArrayList on each access and returns them as ProtoEnum
 * values, so it reflects the current source contents.
 */
package unnamed;

import java.util.AbstractList;

public final class ConvertedEnumList extends AbstractList {

    public final SourceList source;
    public final ConverterHolder converter;

    public ConvertedEnumList(SourceList source, ConverterHolder converter) {
        this.source = source;
        this.converter = converter;
    }

    @Override
    public final Object get(int i) {
        int value = ((IntArrayList) this.source).getInt(i);
        ((ConfigFlagProvider) this.converter).getClass();
        ProtoEnum a = ProtoEnum.forNumber(value);
        // Numbers without a matching constant become UNKNOWN instead of null.
        return a == null ? ProtoEnum.UNKNOWN : a;
    }

    @Override
    public final int size() {
        return ((IntArrayList) this.source).size;
    }
}
