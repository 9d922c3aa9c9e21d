/*
 * Gives a reflected constructor a title in JVM descriptor style: its parameter types joined, with
 * no separator, between "<init>(" and ")V".
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorSignature extends TradeOrderUtils {

    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final String getTitle() {
        Class[] parameterTypes = this.constructor.getParameterTypes();
        parameterTypes.getClass();
        // Each parameter class is rendered by ReflectiveMapper.variantZero before joining.
        return ArrayUtils.joinToString(parameterTypes, "", "<init>(", ")V", ReflectiveMapper.variantZero, 24);
    }
}
