/*
 * Tracks one level of a JSON read position, linked to the level above through parent, and renders
 * that level as a path segment. The constructor's type goes into a: 2 renders as an object, 1 as
 * an array, and any other value as '/'. At an object level, beginField records the field name once
 * and checks it against scope for duplicates. incrementIndex then clears that flag so the next
 * name can be recorded. The counter b advances for each element.
 */
package unnamed;

public final class JsonPath extends w39 {
    public final JsonPath parent;
    public final cdi scope;
    public String name;
    public Object currentValue;
    public boolean nameWritten;
    public JsonPath next;

    public JsonPath(int type, JsonPath parent, cdi scope) {
        this.a = (byte) type;
        this.parent = parent;
        this.scope = scope;
        // -1 means no element has been counted yet.
        this.b = -1;
    }

    @Override
    public final void a(Object currentValue) {
        this.currentValue = currentValue;
    }

    public final void beginField(String fieldName) {
        try {
            // Only an object level records names, and only the first call after incrementIndex
            // takes effect.
            if(this.a != 2 || this.nameWritten) {
                return;
            }

            this.nameWritten = true;
            this.name = fieldName;

            cdi scope = this.scope;
            // When scope is set and its Q returns true for this name, an n09 naming the duplicate
            // field is thrown.
            if(scope != null && scope.Q(fieldName)) {
                Object source = scope.e;
                throw new n09((p09) null, StringUtils2.concat("Duplicate field \'", fieldName, "\'"));
            }
            else {
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void incrementIndex() {

        if (this.a == 2) {
            // An object level advances only after a name was recorded, so a second call without
            // beginField does nothing.
            if(!this.nameWritten) {
                return;
            }

            this.nameWritten = false;
            this.b = this.b + 1;
        }
        else if(this.a == 1) {
            this.b++;
        }
        else {
            this.b++;
        }
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder(64);
        if(this.a == 2) {
            builder.append('{');
            if(this.name != null) {
                builder.append('"');
                builder.append(this.name);
                builder.append('"');
            }
            else {
                builder.append('?');
            }

            builder.append('}');
        }
        else if(this.a == 1) {
            builder.append('[');
            int index = this.b;
            // b starts at -1, so an array level with no elements yet prints [0].
            if(index < 0) {
                index = 0;
            }

            builder.append(index);
            builder.append(']');
        }
        else {
            builder.append('/');
        }

        return builder.toString();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
