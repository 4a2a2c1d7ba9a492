// Stand-in for Wear Compose material's ChipDefaults sizes (raw name kept: Dimens' only reference): d is ChipDefaults.IconSize, 24.dp.
package unnamed;

public final class hq1 {
    public static final float d = 24.0F;
}
