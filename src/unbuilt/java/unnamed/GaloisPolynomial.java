/*
 * Polynomial over a GaloisField, stored as a coefficient array with the highest power first and
 * kept so that the first entry is non-zero unless the polynomial is zero; isZero and degree depend
 * on that form. add combines terms with XOR, and toString writes coefficients as powers of the
 * generator through the field's log table.
 */
package unnamed;

/**
 * Polynomial whose coefficients are elements of a Galois field.
 */
public final class GaloisPolynomial {

    public final GaloisField galoisField;
    public final int[] coefficients;

    /**
     * The array is not copied unless leading zero coefficients have to be stripped.
     * @param coefficients coefficients as ints representing elements of GF(size), arranged
     *   from most significant (highest-power term) coefficient to least significant
     * @throws IllegalArgumentException if the coefficient array is empty
     */
    public GaloisPolynomial(GaloisField galoisField, int[] coefficients) {
        // An empty array has no terms, so isZero would index past its end and degree would return
        // -1.
        if (coefficients.length == 0) {
            Checks.illegalArgument();
            throw null;
        } else {
            this.galoisField = galoisField;
            int coefficientsLength = coefficients.length;
            // Example: {0, 0, 5, 3} becomes {5, 3} with degree 1, and {0, 0} becomes {0}; a
            // one-element {0} is kept as the zero polynomial.
            if (coefficientsLength > 1 && coefficients[0] == 0) {
                // Leading term must be non-zero for anything except the constant polynomial "0"
                int firstNonZero = 1;
                while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                    firstNonZero++;
                }
                if (firstNonZero == coefficientsLength) {
                    this.coefficients = new int[]{0};
                } else {
                    this.coefficients = new int[coefficientsLength - firstNonZero];
                    System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
                }
            } else {
                this.coefficients = coefficients;
            }
        }
    }

    public final GaloisPolynomial add(GaloisPolynomial other) {
        // Polynomials from different fields cannot be combined; failArgument is called and null is
        // returned if it returns.
        if (!this.galoisField.equals(other.galoisField)) {
            Logger3.failArgument("GenericGFPolys do not have same GenericGF field");
            return null;
        } else if (this.isZero()) {
            return other;
        } else if (other.isZero()) {
            return this;
        } else {
            int[] smallerCoefficients = this.coefficients;
            int[] largerCoefficients = other.coefficients;
            // After the swap largerCoefficients is the longer array, and the higher-order terms
            // that only it has are copied over unchanged.
            if (smallerCoefficients.length > largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[largerCoefficients.length];
            int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
            System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

            // Example: {1, 2, 3} plus {7, 3} has lengthDiff 1 and gives {1, 2^7, 3^3} = {1, 5, 0};
            // if lead terms cancel, as in {3, 1} plus {3, 2} giving {0, 3}, the constructor strips
            // the result to {3}.
            for (int i = lengthDiff; i < largerCoefficients.length; i++) {
                sumDiff[i] = smallerCoefficients[(i - lengthDiff)] ^ largerCoefficients[i]; // Using x ^ y is equivalent to x + y in galoisField
            }
            return new GaloisPolynomial(this.galoisField, sumDiff);
        }
    }

    public final boolean isZero() {
        // This holds only because the constructor strips leading zeros: a zero first entry then
        // means every coefficient is zero.
        return this.coefficients[0] == 0;
    }

    public final int degree() {
        // The zero polynomial, stored as {0}, reports degree 0.
        return this.coefficients.length - 1;
    }

    @Override
    public final String toString() {
        if (this.isZero()) {
            return "0";
        } else {
            // The capacity is only a first guess of eight characters per degree.
            StringBuilder result = new StringBuilder(this.degree() * 8);

            for (int degree = this.degree(); degree >= 0; degree--) {
                // The highest degree sits at index 0 and the constant term at the last index.
                int coefficient = this.coefficients[this.coefficients.length - 1 - degree];
                if (coefficient != 0) {
                    // A negative coefficient prints a minus sign, spaced only between terms, and
                    // is negated before the log lookup.
                    if (coefficient < 0) {
                        if (degree == this.degree()) {
                            result.append("-");
                        } else {
                            result.append(" - ");
                        }
                        coefficient = -coefficient;
                    } else if (result.length() > 0) {
                        result.append(" + ");
                    }

                    // A coefficient of 1 is left out on non-constant terms, so 1·x^2 prints as
                    // x^2; the constant term always prints.
                    if (degree == 0 || coefficient != 1) {
                        if (coefficient == 0) {
                            Checks.illegalArgument();
                            return null;
                        }
                        // The coefficient is written as a power of the generator: log 0 prints 1,
                        // log 1 prints a, and log k prints a^k; {1, 0, 2} in a field whose log of
                        // 2 is 1 prints "x^2 + a".
                        int alphaPower = this.galoisField.logTable[coefficient];

                        if (alphaPower == 0) {
                            result.append('1');
                        } else if (alphaPower == 1) {
                            result.append('a');
                        } else {
                            result.append("a^");
                            result.append(alphaPower);
                        }
                    }
                    // Degree 1 prints x, higher degrees print x^n, and the constant term gets no
                    // variable.
                    if (degree != 0) {
                        if (degree == 1) {
                            result.append('x');
                        } else {
                            result.append("x^");
                            result.append(degree);
                        }
                    }
                }
            }
            return result.toString();
        }
    }
}
