/*
 * Protobuf lite message with four repeated fields, two exposed as aggregator lists and two as item
 * lists. Each field starts as an empty ProtobufList. An add method replaces an immutable list with
 * a mutable one and then appends to it, while a clear method puts a fresh empty list back in
 * place. The static block creates and registers the default instance, and newBuilder,
 * getDefaultInstance and dynamicMethod all start from it.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.List;

public final class ProtoConfigMessage extends GeneratedMessageLite {
    // Field names are read reflectively by the message schema.
    private static final ProtoConfigMessage zzg;
    private Internal.ProtobufList zzb;
    private Internal.ProtobufList zzd;
    private Internal.ProtobufList zze;
    private Internal.ProtobufList zzf;

    public final List getAggregatorsAList() {
        return zzb;
    }

    public final int getAggregatorsACount() {
        // Read through a ProtoArrayList cast, the same type the add method uses when it replaces
        // an immutable list.
        return ((ProtoArrayList) zzb).size();
    }

    public final List getAggregatorsBList() {
        return zzd;
    }

    public final int getAggregatorsBCount() {
        return ((ProtoArrayList) zzd).size();
    }

    public final Internal.ProtobufList getItemsAList() {
        return zze;
    }

    public final int getItemsACount() {
        return zze.size();
    }

    public final List getItemsBList() {
        return zzf;
    }

    public final int getItemsBCount() {
        return zzf.size();
    }

    public ProtoConfigMessage() {
        // Both aggregator fields start with one shared empty list and both item fields with
        // another. An add method never writes to an immutable list; it replaces it first.
        Internal.ProtobufList protoArrayList = emptyProtobufList();
        this.zzb = protoArrayList;
        this.zzd = protoArrayList;
        ReadOnlyEmptyList readOnlyEmptyList = emptyProtobufList();
        this.zze = readOnlyEmptyList;
        this.zzf = readOnlyEmptyList;
    }

    public final void addAllAggregatorsA(Iterable iterable) {
        Internal.ProtobufList protoList = this.zzb;
        // An immutable list is replaced by protoArrayList.grow(count + count) before adding; for
        // example, a 3-element list becomes grow(6) and an empty one becomes grow(0).
        if (!((ImmutableList) protoList).mutable) {
            Internal.ProtobufList protoArrayList = (ProtoArrayList) protoList;
            int i = protoArrayList.count;
            protoList = protoArrayList.grow(i + i);
            this.zzb = protoList;
        }
        // WrapperBase.addAll appends every element of the iterable to the mutable list.
        WrapperBase.addAll(iterable, protoList);
    }

    public final void clearAggregatorsA() {
        // Resets the field to an empty list instead of clearing it in place, so the next add
        // replaces that list again.
        this.zzb = emptyProtobufList();
    }

    public final void addAllAggregatorsB(List list) {
        Internal.ProtobufList protoList = this.zzd;
        if (!((ImmutableList) protoList).mutable) {
            Internal.ProtobufList protoArrayList = (ProtoArrayList) protoList;
            int i = protoArrayList.count;
            protoList = protoArrayList.grow(i + i);
            this.zzd = protoList;
        }
        WrapperBase.addAll(list, protoList);
    }

    public final void clearAggregatorsB() {
        this.zzd = emptyProtobufList();
    }

    public final void addAllItemsA(ArrayList arrayList) {
        Internal.ProtobufList list = this.zze;
        // Item lists are replaced through GeneratedMessageLite.mutableCopy rather than grow.
        if (!((ImmutableList) list).mutable) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.zze = list;
        }
        WrapperBase.addAll(arrayList, list);
    }

    public final void clearItemsA() {
        this.zze = emptyProtobufList();
    }

    public final void addAllItemsB(Iterable iterable) {
        Internal.ProtobufList list = this.zzf;
        if (!((ImmutableList) list).mutable) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.zzf = list;
        }
        WrapperBase.addAll(iterable, list);
    }

    public final void clearItemsB() {
        this.zzf = emptyProtobufList();
    }

    static {
        // zzg is set before registration so that the protobuf runtime can look up this default
        // instance by class.
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        zzg = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) zzg.createBuilder();
    }

    public static ProtoConfigMessage getDefaultInstance() {
        return zzg;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 returns 1, 2 builds message info,
        // 3 makes a new instance, 4 a builder, 5 returns the default instance, and 6 a parser
        // based on it. Any other ordinal returns null.
        int i = method.ordinal();
        if (i != 2) {
            if (i == 3) {
                return new ProtoConfigMessage();
            }
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        return i == 0 ? Byte.valueOf((byte) 1) : null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(zzg);
                }
                return zzg;
            }
            return new ProtoConfigBuilder(zzg);
        }
        // The message info names the AggregatorMessage and ItemMessage classes used by the schema.
        Object[] objects = {"", "", "", AggregatorMessage.class, "", ItemMessage.class};
        ProtoConfigMessage defaultInstance = zzg;
        return newMessageInfo(defaultInstance, "", objects);
    }
}
