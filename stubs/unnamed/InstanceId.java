// Stand-in for AndroidX Wear's WatchFaceId (renamed internal): the id of a watch face instance (empty for the default instance).
package unnamed;

public final class InstanceId {
    public final String id;

    public InstanceId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InstanceId && id.equals(((InstanceId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "WatchFaceId(" + id + ")";
    }
}
