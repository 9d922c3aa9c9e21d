/*
 * Extends the standard Diffie-Hellman parameter spec with a group order, a private value, a
 * cofactor and a validation record, and converts to and from DhParams. Building from DhParams
 * copies every field, validation included. The six-argument constructor leaves validation null
 * until it is assigned.
 */
package unnamed;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

public final class ExtendedDhParameterSpec extends DHParameterSpec {
    public final BigInteger order;
    public final BigInteger privateValue;
    public final int cofactor;
    public ParamValidation validation;

    public ExtendedDhParameterSpec(int cofactor, int l, BigInteger p, BigInteger order, BigInteger g, BigInteger privateValue) {
        super(p, g, l);
        this.order = order;
        this.privateValue = privateValue;
        this.cofactor = cofactor;
    }

    public ExtendedDhParameterSpec(DhParams dhParams) {
        this(dhParams.cofactor, dhParams.l, dhParams.p, dhParams.order, dhParams.g, dhParams.privateValue);
        this.validation = dhParams.validation;
    }

    public final DhParams toParameters() {
        return new DhParams(getP(), getG(), this.order, this.cofactor, getL(), this.privateValue, this.validation);
    }
}
