package unnamed;

public final class PrebuildData implements ExtendedInterface {
    public final String data;

    public PrebuildData(String str) {
        this.data = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof PrebuildData) {
            String prebuildData = ((PrebuildData) obj).data;
            return data.equals(prebuildData);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return ("Prebuild(data=" + data + ")");
    }
}
