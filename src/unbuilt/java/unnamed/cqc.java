/*
 * Operation type with four shared instances, e to h, whose d byte selects what f does with its
 * caller, target node, dispatcher and props arguments. Each branch reads exactly as many caller.f
 * and caller.e slots as its instance's constructor counts give: e and g read f(0), f(1) and e(0),
 * while f and h read f(0) and e(0).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class cqc extends cg1 {
    public final byte d;

    public static final cqc e = new cqc(1, 2, (byte)0);
    public static final cqc f = new cqc(1, 1, (byte)1);
    public static final cqc g = new cqc(1, 2, (byte)2);
    public static final cqc h = new cqc(1, 1, (byte)3);

    public cqc(int intCount, int objectCount, byte kind) {
        super(intCount, objectCount, (byte)2);
        this.d = kind;
    }

    @Override
    public final void f(uh3 caller, vb0 targetNode, gzi dispatcher, xq4 props, vrc cmd) {
        ji7 anchor;
        int index;
        Object value;
        switch (this.d) {
            case 0: {
                // Kind 0 first invokes the stored Function0, then passes the produced value to
                // dispatcher.W, targetNode.l and targetNode.c, in that order.
                Function0 factory = (Function0)caller.f(0);
                value = factory.invoke();
                anchor = (ji7)caller.f(1);
                index = caller.e(0);
                anchor.getClass();
                dispatcher.W(dispatcher.c(anchor), value);
                targetNode.l(index, value);
                targetNode.c(value);
                return;
            }
            case 1: {
                anchor = (ji7)caller.f(0);
                index = caller.e(0);
                // Kind 1 calls targetNode.i() before targetNode.b receives the index and
                // dispatcher.D's value for the anchor.
                targetNode.i();
                anchor.getClass();
                targetNode.b(index, dispatcher.D(dispatcher.c(anchor)));
                return;
            }
            case 2: {
                Object policy = caller.f(0);
                anchor = (ji7)caller.f(1);
                index = caller.e(0);
                // A ri7 policy is passed to both props.e and props.d before dispatcher.L runs.
                if(policy instanceof ri7) {
                    ri7 holder = (ri7)policy;
                    ((h0c)props.e).b(holder);
                    ((wzb)props.d).a(holder);
                }
                // The value L returns is routed by type: a ri7 goes to props.o, a vyg has c()
                // called, and anything else is left alone.
                value = dispatcher.L(dispatcher.c(anchor), index, policy);
                if(value instanceof ri7) {
                    props.o((ri7)value);
                }
                else if(value instanceof vyg) {
                    ((vyg)value).c();
                }
                return;
            }
            default: {
                Object policy = caller.f(0);
                index = caller.e(0);
                if(policy instanceof ri7) {
                    ri7 holder = (ri7)policy;
                    ((h0c)props.e).b(holder);
                    ((wzb)props.d).a(holder);
                }

                // Same as kind 2, except that L receives dispatcher.t, so no anchor is read.
                value = dispatcher.L(dispatcher.t, index, policy);
                if(value instanceof ri7) {
                    props.o((ri7)value);
                }
                else if(value instanceof vyg) {
                    ((vyg)value).c();
                }
                return;
            }
        }
    }

    @Override
    public ji7 h(uh3 caller) {
        // Kinds 0 and 1 return the same ji7 their f branch uses as anchor; the other kinds defer
        // to cg1.
        switch(this.d) {
            case 0: {
                return (ji7)caller.f(1);
            }
            case 1: {
                return (ji7)caller.f(0);
            }
            default: {
                return super.h(caller);
            }
        }
    }
}
