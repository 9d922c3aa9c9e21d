/*
 * Holds a j2 value c built from either an nvl or an fk7, together with the t2 returned by b(); r
 * normalizes assorted inputs into this form.
 */
package unnamed;

public final class dv0
    extends j2
    implements y1
{
    public final j2 c;
    public final t2 d;

    /**
     * Null and existing dv0 pass through unchanged; nvl, fk7, b3 (unwrapped via w2.d.f(tagged,
     * false)) and other w2 inputs are wrapped, and any other type goes to
     * Logger10.throwIllegalArgument.
     */
    public static dv0 r(z1 obj)
    {
        if (obj == null || obj instanceof dv0)
        {
            return (dv0)obj;
        }
        else if (obj instanceof nvl)
        {
            return new dv0(nvl.r(obj));
        }
        else if (obj instanceof fk7)
        {
            return new dv0((fk7)obj);
        }
        else if (obj instanceof b3)
        {
            b3 tagged = (b3)obj;
            return new dv0(nvl.r((w2)w2.d.f(tagged, false)));
        }
        else if (obj instanceof w2)
        {
            return new dv0(fk7.r(obj));
        }

        Logger10.throwIllegalArgument("unknown object in factory: ".concat(obj.getClass().getName()));
        return null;
    }

    public dv0(nvl c)
    {
        this.c = c;
        this.d = new ko4(2, 128, 0, c);
    }

    public dv0(fk7 c)
    {
        this.c = c;
        this.d = c.b();
    }

    @Override
    public final t2 b() {
        return this.d;
    }
}
