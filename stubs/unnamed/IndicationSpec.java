// Stand-in for a Compose spec object made from two float parameters (renamed internal): the values it was made with.
package unnamed;

public final class IndicationSpec {
    public final float first;
    public final float second;

    public IndicationSpec(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
