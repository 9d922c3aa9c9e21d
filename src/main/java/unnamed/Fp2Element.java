/*
 * Implements arithmetic in GF(p^2) over the fixed prime PRIME, with elements real + imaginary·u
 * and u^2 = -2. Each operation returns a new immutable element built through the constructor. The
 * constructor reduces both coordinates mod PRIME, so intermediate sums and products may be
 * negative or unreduced. Because every stored coordinate is canonical, equals and hashCode can
 * compare coordinates directly.
 */
package unnamed;

import java.math.BigInteger;

// Elements real + imaginary * u of GF(p^2), where u^2 = -2.
public final class Fp2Element {
  public static final BigInteger PRIME =
      new BigInteger("B640000002A3A6F1D603AB4FF58EC74521F2934B1A7AEEDBE56F9B27E351457D", 16);
  public static final Fp2Element ONE;
  public static final Fp2Element ZERO;
  public final BigInteger imaginary;
  public final BigInteger real;

  static {
    BigInteger zero = BigInteger.ZERO;
    ZERO = new Fp2Element(zero, zero);
    ONE = new Fp2Element(BigInteger.ONE, zero);
  }

  /**
   * BigInteger.mod always returns a value in [0, PRIME), so a = -1 is stored as PRIME - 1; this
   * canonical form keeps equals consistent.
   */
  public Fp2Element(BigInteger a, BigInteger b) {
    BigInteger prime = Fp2Element.PRIME;
    this.real = a.mod(prime);
    this.imaginary = b.mod(prime);
  }

  public final Fp2Element add(Fp2Element other) {
    return new Fp2Element(this.real.add(other.real), this.imaginary.add(other.imaginary));
  }

  /**
   * Uses the conjugate: (a + bu)(a - bu) = a^2 - b^2·u^2 = a^2 + 2b^2, so the inverse is (a -
   * bu)/(a^2 + 2b^2). For ZERO the denominator is 0 and modInverse throws ArithmeticException.
   */
  public final Fp2Element inverse() {
    BigInteger real = this.real;
    BigInteger multiply = real.multiply(real);
    BigInteger imaginary = this.imaginary;
    BigInteger denominator =
        multiply.add(imaginary.multiply(imaginary).shiftLeft(1)).mod(Fp2Element.PRIME);
    BigInteger inverse2 = denominator.modInverse(Fp2Element.PRIME);
    BigInteger p_A = real.multiply(inverse2);
    BigInteger p_B = imaginary.negate().multiply(inverse2);
    return new Fp2Element(p_A, p_B);
  }

  /**
   * (a + bu)·u = au + b·u^2 = -2b + au, giving real part -2b and imaginary part a.
   */
  public final Fp2Element multiplyByI() {
    return new Fp2Element(this.imaginary.shiftLeft(1).negate(), this.real);
  }

  public final Fp2Element multiply(Fp2Element other) {
    BigInteger real = this.real;
    BigInteger multiply = other.real.multiply(real);
    BigInteger imaginary = this.imaginary;
    BigInteger multiply2 = other.imaginary.multiply(imaginary);
    // Karatsuba step: (a + b)(c + d) - ac - bd = ad + bc, so the imaginary part needs three
    // multiplications instead of four.
    BigInteger operator =
        real.add(imaginary)
            .multiply(other.real.add(other.imaginary))
            .subtract(multiply)
            .subtract(multiply2);

    // Real part is ac + bd·u^2 = ac - 2bd.
    multiply = multiply.subtract(multiply2.shiftLeft(1));
    return new Fp2Element(multiply, operator);
  }

  public final Fp2Element subtract(Fp2Element other) {
    return new Fp2Element(this.real.subtract(other.real), this.imaginary.subtract(other.imaginary));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Fp2Element)) {
      return false;
    }
    Fp2Element that = (Fp2Element) other;
    return this.real.equals(that.real) && this.imaginary.equals(that.imaginary);
  }

  @Override
  public final int hashCode() {
    // Multiplication binds tighter than ^, so this is (imaginary·31) XOR real.
    return this.imaginary.hashCode() * 31 ^ this.real.hashCode();
  }
}
