/*
 * Base class with default hooks: a throws UnsupportedOperationException, b returns null and c
 * returns EXTERNAL_PROPERTY. The d and h methods call generator.f0, e and i call i0, and j and k
 * do nothing. Subclasses must implement f, g, l, m and n.
 */
package unnamed;

public abstract class cil {
    /**
     * Subclasses that support a property must override this, because the default always throws.
     */
    public cil a(eu1 property) {
        throw new UnsupportedOperationException();
    }

    public String b() {
        return null;
    }

    public l49 c() {
        return l49.EXTERNAL_PROPERTY;
    }

    public void d(p09 generator, String name) {
        generator.f0();
    }

    public void e(p09 generator, String name) {
        generator.i0();
    }

    public void h(Object obj, p09 generator) {
        generator.f0();
    }

    public void i(Object obj, p09 generator) {
        generator.i0();
    }

    /**
     * By default no output is written for these.
     */
    public void j(Object obj, p09 generator) {
    }

    public void k(Object obj, p09 generator, Class cls) {
    }

    public abstract void f(Object obj, p09 generator, String name);

    public abstract void g(Object obj, p09 generator, String name);

    public abstract void l(Object obj, p09 generator);

    public abstract void m(Object obj, p09 generator);

    public abstract void n(Object obj, p09 generator);
}
