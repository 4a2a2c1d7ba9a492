// Stand-in for Compose Material3's internal CAM16 Frame (renamed internal): the default viewing conditions in single precision, with the short CAM16 field names that the float colour conversion reads.
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = new ViewingConditions(ViewingSetup.DEFAULT);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    ViewingConditions(ViewingSetup setup) {
        this.n = (float) setup.backgroundRatio;
        this.aw = (float) setup.whiteResponse;
        this.nbb = (float) setup.brightnessInduction;
        this.ncb = (float) setup.colorInduction;
        this.c = (float) setup.surroundFactor;
        this.nc = (float) setup.surroundInduction;
        this.rgbD = new float[] {(float) setup.rgbD[0], (float) setup.rgbD[1], (float) setup.rgbD[2]};
        this.fl = (float) setup.fl;
        this.flRoot = (float) setup.flRoot;
        this.z = (float) setup.exponentBase;
    }
}
