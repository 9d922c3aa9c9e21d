package unnamed;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

/**
 * Property writer that switches its value serializer to unwrapping mode and
 * passes the names of the unwrapped properties through {@link #v3}.
 */
public final class sql extends hu1
{
    /**
     * Transformer applied to the names of the unwrapped properties; the serializer and the c
     * tree-merge both use it.
     */
    public final q2c v3;

    public sql(hu1 base, q2c transformer) {
        // Keeps the base writer's own name e.
        super(base, base.e);
        v3 = transformer;
    }

    public sql(sql base,
            o2c transformer,
            cci newName)
    {
        super(base, newName);
        v3 = transformer;
    }
    
    @Override
    public final hu1 h(q2c newXform) {
        // The incoming transformer is applied to the current e.c to form the new name.
        String newName = newXform.a(e.c);

        // combine the incoming and the existing transformer
        o2c chained = new o2c(newXform, this.v3);
        // The incoming transformer goes first and the existing one second, so renames stack on
        // each call to h.
        return new sql(this, chained, new cci(newName));
    }

	@Override
    public final void g(u39 ser)
    {
        // super.g must run before the check below, because only a non-null X is switched to
        // unwrapping.
        super.g(ser);
        if (X != null) {
            // chain with the transformer of a serializer that already unwraps
        	q2c newTr = X.isUnwrappingSerializer()
        			? new o2c(v3,
        					((tql) X).x) : v3;
            X = X.unwrappingSerializer(newTr);
        }
    }

    @Override
    public final void j(Object bean, p09 gen, gci prov)
    {
        try {
        	// Reads through the getter x when there is one, otherwise through the field y.
        	Object value = (x == null) ? y.get(bean) : x.invoke(bean, null);
            if (value != null) {
            	u39 ser = X;
            	// With no fixed serializer, one is looked up per runtime class in v1 and resolved
            	// through d on a miss.
            	if (ser == null) {
            		Class<?> cls = value.getClass();
            		rxo map = v1;
            		ser = map.j(cls);
            		if (ser == null) {
            			ser = d(map, cls, prov);
            		}
            	}
            	Object suppressableValue = s3;
            	// A null s3 means always write. NON_EMPTY skips values the serializer calls empty.
            	// Any other s3 skips values equal to it.
            	if (suppressableValue == null || !(z09.NON_EMPTY == suppressableValue ? ser.isEmpty(prov, value) : suppressableValue.equals(value))) {
	                // a value that is the bean itself is handled separately
                    if (value == bean) {
                        hu1.e(prov, ser);
                    }
                    // unwrapping serializers write their own field names
                    if (!ser.isUnwrappingSerializer()) {
                        gen.O(e);
                    }
                	cil typeSer = Z;
	                if (typeSer == null) {
	                	ser.serialize(value, gen, prov);
	                } else {
	                	ser.serializeWithType(value, gen, prov, typeSer);
	                }
            	}
            }
        } catch (Throwable thrown) {
        	// The original throwable passes through unchanged and unwrapped.
        	throw rethrow(thrown);
        }
    }


    @Override
    public final u39 d(rxo map,
    		Class type, gci prov)
    {
        u39 ser;
        
        qv8 format = v;
        if (format != null) {
        	ser = prov.v(prov.b(format, type), this);
        } else {
        	ser = prov.w(type, this);
        }

        // Every serializer resolved here is turned into an unwrapping one, so the v1 cache only
        // ever holds unwrapping serializers.
        q2c newTr = this.v3;
        if (ser.isUnwrappingSerializer()) {
            // chain with the serializer's own transformer
            newTr = new o2c(newTr, ((tql) ser).x);
        }
        ser = ser.unwrappingSerializer(newTr);
        // Caching lets later writes of the same class hit the lookup in j.
        v1 = v1.g(type, ser);
        return ser;
	}

    @Override
    public final void c(bhc mainNode, n19 unwrappedNode) {
        n19 n = unwrappedNode.o();
        // When o() yields null, nothing is merged. Otherwise each entry is copied under its
        // v3-renamed key.
        if (n != null) {
        	Iterator it = n.l();
        	while (it.hasNext()) {
        		Map.Entry en = (Map.Entry) it.next();
        		String newName = v3.a((String) en.getKey());
        		mainNode.u(newName, (n19) en.getValue());
        	}
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so checked exceptions escape without being
        // declared.
        throw (T) thrown;
    }
}
