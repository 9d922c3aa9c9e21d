/*
 * Abstract cloneable builder holding a default yk7 in c and a working yk7 in d, taken from c.i()
 * at construction. The constructor throws when c.g() is true. b returns d at once unless d.g() is
 * true, in which case it first runs the b2g registry entry on d and then d.h(). a wraps b and
 * throws hol when yk7.f(message, true) is false. clone creates a builder through c.c(5) holding
 * the result of b.
 */
package unnamed;

public abstract class nk7 implements Cloneable {
    public final yk7 c;

    public yk7 d;

    public nk7(yk7 c) {
        this.c = c;
        if (c.g()) {
            Logger3.illegalArgument("Default instance must be immutable.");
            throw null;
        }
        this.d = c.i();
    }

    public final yk7 a() {
        yk7 message = b();
        message.getClass();
        if (!yk7.f(message, true)) {
            throw new hol();
        }
        return message;
    }

    public final yk7 b() {
        // When d.g() is false, d is returned with no registry call.
        if (!this.d.g()) {
            return this.d;
        }
        yk7 current = this.d;
        current.getClass();
        b8g registry = b8g.c;
        registry.getClass();
        registry.a(current.getClass()).b(current);
        current.h();
        return this.d;
    }

    public final void c() {
        // Only when d.g() is false is d replaced by a fresh c.i() merged from the old d through
        // the registry.
        if (!this.d.g()) {
            yk7 fresh = this.c.i();
            yk7 current = this.d;
            b8g registry = b8g.c;
            registry.getClass();
            registry.a(fresh.getClass()).a(fresh, current);
            this.d = fresh;
        }
    }

    @Override
    public final Object clone() {
        nk7 builder = (nk7) this.c.c(5);
        builder.d = b();
        return builder;
    }
}
