/*
 * Typed adapter for DestinationAddress. Each of its five methods forwards to the shared
 * ClassRegistryHolder, most after null-checking their arguments with getClass, and casts any
 * result back to DestinationAddress.
 */
package unnamed;

public final class SerializerWrapper3 implements xhk {

    public static final SerializerWrapper3 INSTANCE = new SerializerWrapper3();
    /**
     * The same object as ClassRegistryHolder.INSTANCE, read when the adapter is created.
     */
    public final ClassRegistryHolder serializer = ClassRegistryHolder.INSTANCE;

    @Override
    public final Object a(d63 reader) {
        reader.getClass();
        // The cast throws ClassCastException if the delegate returns anything other than a
        // DestinationAddress.
        return (DestinationAddress) this.serializer.a(reader);
    }

    @Override
    public final void b(t53 writer, Object obj, ah3 context) {
        DestinationAddress destinationAddress = (DestinationAddress) obj;
        writer.getClass();
        destinationAddress.getClass();
        context.getClass();
        this.serializer.b(writer, destinationAddress, context);
    }

    @Override
    public final o53 c(Object obj) {
        DestinationAddress destinationAddress = (DestinationAddress) obj;
        destinationAddress.getClass();
        return this.serializer.c(destinationAddress);
    }

    @Override
    public final Object g(o53 cell) {
        ClassRegistryHolder classRegistryHolder = this.serializer;
        classRegistryHolder.getClass();
        // Decodes through cell.b() and the delegate's a, so a cell is read the same way as a
        // reader passed to a.
        return (DestinationAddress) classRegistryHolder.a(cell.b());
    }

    @Override
    public final Object i(d63 reader, ah3 context) {
        reader.getClass();
        context.getClass();
        return (DestinationAddress) this.serializer.i(reader, context);
    }
}
