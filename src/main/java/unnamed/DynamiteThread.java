package unnamed;

/** A thread that NamedThreadFactory makes for its non-blocking pools; kind tells which pool made it. */
public final class DynamiteThread extends Thread {
    public final byte kind;

    public DynamiteThread(Runnable runnable, String name, byte kind) {
        super(runnable, name);
        this.kind = kind;
    }
}
