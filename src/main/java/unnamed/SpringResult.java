package unnamed;

/** What a spring needs to settle from a velocity: the distance it covers, in how many ms, from that velocity. */
public final class SpringResult {
    public final float distance;
    public final long durationMillis;
    public final float velocity;

    public SpringResult(float distance, long durationMillis, float velocity) {
        this.distance = distance;
        this.durationMillis = durationMillis;
        this.velocity = velocity;
    }
}
