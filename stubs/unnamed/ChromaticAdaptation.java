// Stand-in for Compose's Adaptation (renamed internal): the cone response matrices used for chromatic adaptation (3x3, column-major).
package unnamed;

public enum ChromaticAdaptation {
    BRADFORD(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}),
    VON_KRIES(new float[]{0.40024f, -0.2263f, 0.0f, 0.7076f, 1.16532f, 0.0f, -0.08081f, 0.0457f, 0.91822f}),
    CIECAT02(new float[]{0.7328f, -0.7036f, 0.003f, 0.4296f, 1.6975f, 0.0136f, -0.1624f, 0.0061f, 0.9834f});

    public final float[] matrix;

    ChromaticAdaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
