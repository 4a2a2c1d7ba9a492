package unnamed;

public abstract class Dimens {

    public static final PaddingValues contentPadding = new PaddingValues(14.0F, 6.0F, 14.0F, 6.0F);
    public static final float iconSize = hq1.d;

    static {
        // reading the field triggers the static initialization of f10
        final int b = f10.a;
        Checks.of(8.0F, 8.0F, 5);
    }
}
