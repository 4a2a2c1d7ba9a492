// Stand-in for protobuf-lite's RawMessageInfo (renamed internal): a message's default instance, encoded field layout and field names.
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
