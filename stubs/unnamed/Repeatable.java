// Stand-in for Wear ProtoLayout's Repeatable (renamed internal): the builder-side view of a Repeatable proto message.
package unnamed;

public final class Repeatable {
    public final RepeatableProto proto;

    public Repeatable(RepeatableProto proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "Repeatable{iterations=" + proto.iterations + ", repeatMode=" + proto.repeatMode + "}";
    }
}
