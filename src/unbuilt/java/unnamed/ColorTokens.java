package unnamed;

/**
 * Static fields initialise in declaration order. Each alias (l = k, p = o, r = g, v = u, B = A, C
 * = e, G = F, I = a, J = I, T = S) must stay below its source or it reads 0.
 */
public abstract class ColorTokens {
    public static final long a = q3d.o;
    public static final long b = q3d.c;
    public static final long c = q3d.d;
    public static final long d = q3d.m;
    public static final long e = q3d.x;
    public static final long f = q3d.h;
    public static final long g = q3d.f;
    public static final long h = q3d.b;
    public static final long i = q3d.a;
    public static final long j = q3d.u;
    public static final long k = q3d.t;
    public static final long l = ColorTokens.k;
    public static final long m = q3d.v;
    public static final long n = q3d.A;
    public static final long o = q3d.z;
    public static final long p = ColorTokens.o;
    public static final long q = q3d.B;
    public static final long r = ColorTokens.g;
    public static final long s = q3d.p;
    public static final long t = q3d.G;
    public static final long u = q3d.F;
    public static final long v = ColorTokens.u;
    public static final long w = q3d.H;
    public static final long x = q3d.q;
    public static final long y = q3d.r;
    public static final long z = q3d.w;
    public static final long A = q3d.y;
    public static final long B = ColorTokens.A;
    public static final long C = ColorTokens.e;
    public static final long D = q3d.e;
    public static final long E = q3d.C;
    public static final long F = q3d.E;
    public static final long G = ColorTokens.F;
    public static final long H = q3d.D;
    public static final long I = ColorTokens.a;
    public static final long J = ColorTokens.I;
    public static final long K = q3d.l;
    public static final long L = q3d.k;
    public static final long M = q3d.j;
    public static final long N = q3d.n;
    public static final long O = q3d.g;
    public static final long P = q3d.i;
    public static final long Q = q3d.s;
    public static final long R = q3d.I;
    public static final long S = q3d.K;
    public static final long T = ColorTokens.S;
    public static final long U = q3d.J;
}
