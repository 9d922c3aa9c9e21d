/*
 * Joins several b29 parsers into one stream. Most calls forward to the current parser, and l1
 * moves on to the next parser in the array whenever the current one returns null, until the array
 * runs out. parserIndex always names the parser after current. concat flattens nested sequences
 * into one array, and close closes every parser from current to the end.
 */
package unnamed;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

public final class SequenceParser extends b29 {
    public b29 current;
    /**
     * Parsers in reading order; the array itself is never changed.
     */
    public final b29[] parsers;
    /**
     * When true, the next l1 returns the current parser's J() without advancing. It starts false
     * and is cleared by l1.
     */
    public boolean hasPendingCurrent;
    /**
     * Index of the next parser to switch to; it starts at 1 because parsers[0] is already current.
     */
    public int parserIndex;

    public SequenceParser(b29[] parsers) {
        // An empty array throws ArrayIndexOutOfBoundsException here, so at least one parser is
        // required.
        this.current = parsers[0];
        this.hasPendingCurrent = false;
        this.parsers = parsers;
        this.parserIndex = 1;
    }

    public static SequenceParser concat(xik first, b29 second) {
        // A second parser that is not a sequence is wrapped with first directly. A sequence second
        // has its remaining parsers flattened after first, so sequences are not nested.
        if (!(second instanceof SequenceParser)) {
            return new SequenceParser(new b29[] {first, second});
        }
        ArrayList<b29> list = new ArrayList<>();
        list.add(first);
        if (second instanceof SequenceParser) {
            ((SequenceParser) second).flattenInto(list);
        } else {
            list.add(second);
        }
        return new SequenceParser(list.toArray(new b29[list.size()]));
    }

    public void flattenInto(ArrayList<b29> list) {
        // Starts at parserIndex - 1, the current parser, so parsers already passed are left out;
        // e.g. parsers [A, B, C] with parserIndex 2 add B and C. Nested sequences are expanded
        // recursively.
        int i = this.parserIndex - 1;
        b29[] arr = this.parsers;
        for (int length = arr.length; i < length; i++) {
            b29 parser = arr[i];
            if (parser instanceof SequenceParser) {
                ((SequenceParser) parser).flattenInto(list);
            } else {
                list.add(parser);
            }
        }
    }

    @Override
    public long B0() {
        return this.current.B0();
    }

    @Override
    public void C() {
        this.current.C();
    }

    @Override
    public a29 G0() {
        return this.current.G0();
    }

    @Override
    public b49 J() {
        return this.current.J();
    }

    @Override
    public BigInteger N() {
        return this.current.N();
    }

    @Override
    public byte[] O(td1 variant) {
        return this.current.O(variant);
    }

    @Override
    public Number O0() {
        return this.current.O0();
    }

    @Override
    public Object S0() {
        return this.current.S0();
    }

    @Override
    public w39 T0() {
        return this.current.T0();
    }

    @Override
    public short U0() {
        return this.current.U0();
    }

    @Override
    public String V0() {
        return this.current.V0();
    }

    @Override
    public byte W() {
        return this.current.W();
    }

    @Override
    public char[] W0() {
        return this.current.W0();
    }

    @Override
    public int X0() {
        return this.current.X0();
    }

    @Override
    public fgc Y() {
        return this.current.Y();
    }

    @Override
    public int Y0() {
        return this.current.Y0();
    }

    @Override
    public g19 Z0() {
        return this.current.Z0();
    }

    @Override
    public Object a1() {
        return this.current.a1();
    }

    @Override
    public int b1() {
        return this.current.b1();
    }

    @Override
    public long c1() {
        return this.current.c1();
    }

    @Override
    public void close() throws IOException {
        // Closes current, then each later parser in turn. parserIndex ends at parsers.length, so a
        // later l1 finds nothing further.
        while (true) {
            this.current.close();
            int nextParserIndex = this.parserIndex;
            b29[] arr = this.parsers;
            if (nextParserIndex >= arr.length) {
                return;
            }
            this.parserIndex = nextParserIndex + 1;
            this.current = arr[nextParserIndex];
        }
    }

    @Override
    public g19 d0() {
        return this.current.d0();
    }

    @Override
    public String d1() {
        return this.current.d1();
    }

    @Override
    public String e0() {
        return this.current.e0();
    }

    @Override
    public boolean e1() {
        return this.current.e1();
    }

    @Override
    public b49 f0() {
        return this.current.f0();
    }

    @Override
    public boolean f1(b49 token) {
        return this.current.f1(token);
    }

    @Override
    public boolean g1() {
        return this.current.g1();
    }

    @Override
    public boolean h1() {
        return this.current.h1();
    }

    @Override
    public int i0() {
        return this.current.i0();
    }

    @Override
    public boolean i1() {
        return this.current.i1();
    }

    @Override
    public boolean l() {
        return this.current.l();
    }

    @Override
    public BigDecimal l0() {
        return this.current.l0();
    }

    @Override
    public b49 l1() {
        b29 parser = this.current;
        // A null current ends the stream immediately.
        if (parser == null) {
            return null;
        }
        if (this.hasPendingCurrent) {
            this.hasPendingCurrent = false;
            return parser.J();
        }
        b49 token = parser.l1();
        // When the current parser is exhausted, later parsers are tried in order until one yields
        // a token, and empty ones are skipped; e.g. for [A, B, C] with B empty, C's first token is
        // returned after A's last, and null once C is exhausted too.
        if (token == null) {
            do {
                int nextParserIndex = this.parserIndex;
                b29[] arr = this.parsers;
                if (nextParserIndex >= arr.length) {
                    return null;
                }
                this.parserIndex = nextParserIndex + 1;
                b29 nextParser = arr[nextParserIndex];
                this.current = nextParser;
                token = nextParser.l1();
            } while (token == null);
        }
        return token;
    }

    @Override
    public b49 m1() {
        return this.current.m1();
    }

    @Override
    public int n1(td1 variant, jn2 target) throws IOException {
        return this.current.n1(variant, target);
    }

    @Override
    public boolean o1() {
        return this.current.o1();
    }

    @Override
    public void p1(Object obj) {
        this.current.p1(obj);
    }

    @Override
    public b29 q1() {
        // Only the current parser receives q1, and the sequence itself is returned so calls can
        // chain.
        this.current.q1();
        return this;
    }

    @Override
    public double r0() {
        return this.current.r0();
    }

    @Override
    public Object w0() {
        return this.current.w0();
    }

    @Override
    public float y0() {
        return this.current.y0();
    }

    @Override
    public boolean z() {
        return this.current.z();
    }

    @Override
    public int z0() {
        return this.current.z0();
    }
}
