/*
 * Descriptor built from a class proto and a resolver. It keeps the proto and the outer descriptor,
 * builds a type table from proto.q, and reads the kind and the inner flag from proto.i.
 */
package unnamed;

public final class LazyClassDescriptor extends eo1 {

    public final o5g classProto;
    public final n5g classKind;
    public final boolean isInner;
    public final ee3 typeTable;
    public final LazyClassDescriptor outerClass;

    public LazyClassDescriptor(o5g proto, k2c resolver, ota table, c8j element, LazyClassDescriptor outer) {
        super(resolver, table, element);
        proto.getClass();
        resolver.getClass();
        this.classProto = proto;
        this.outerClass = outer;
        this.typeTable = w0o.h(resolver, proto.q);
        n5g kind = (n5g) l17.f.g(proto.i);
        // A kind that reads as null falls back to n5g.CLASS.
        this.classKind = kind == null ? n5g.CLASS : kind;
        this.isInner = l17.g.g(proto.i);
        l17.h.getClass();
    }

    @Override
    public final qa7 b() {
        return this.typeTable.a();
    }
}
