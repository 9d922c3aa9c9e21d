/*
 * Stateless jgc implementation whose method a never returns normally: it throws whatever
 * Errors.failure builds from its first argument and ignores the second. Loading the class also
 * evaluates a five-level chain of tnk.t calls over swn.class. The chain starts from a uvn built
 * with 1, each level is wrapped by i3o.j with the integers 2 to 5 from the inside out, and the
 * outermost value goes to i3o.k.
 */
package unnamed;

public final class FailingConsumer implements jgc {
    /**
     * Single shared instance; the class has no fields, so one object serves all callers.
     */
    public static final FailingConsumer INSTANCE = new FailingConsumer();

    static {
        // Builds the descriptor chain; the result is not kept.
        i3o.k(
                tnk.t(
                        swn.class,
                        i3o.j(
                                tnk.t(
                                        swn.class,
                                        i3o.j(
                                                tnk.t(
                                                        swn.class,
                                                        i3o.j(
                                                                tnk.t(
                                                                        swn.class,
                                                                        i3o.j(
                                                                                tnk.t(
                                                                                        swn.class,
                                                                                        new uvn(1)
                                                                                ),
                                                                                2
                                                                        )
                                                                ),
                                                                3
                                                        )
                                                ),
                                                4
                                        )
                                ),
                                5
                        )
                )
        );
    }

    /**
     * Every call is a failure path: control leaves only through the thrown exception, so callers
     * must not expect this method to return.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw Errors.failure(obj);
    }
}
