package unnamed;

public final class BufferWriter2 extends AbstractBuilder {
    public final void write(BufferValue fin) {
        // prepareWrite must run before target is cast and written.
        prepareWrite();
        BufferMessage.writeTo((BufferMessage) this.target, fin);
    }

    public BufferWriter2(Holder5 g) {
        super(g);
    }
}
