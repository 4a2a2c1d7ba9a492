// Stand-in for Wear Compose Material3's switch-button tokens (renamed internal): the colour-scheme roles (named as the scheme's colours, read through TextMeasure.resolve), opacities, shape and text styles of the switch button in each state.
package unnamed;

public final class ThemeColors {
    public static final ShapeKey shapeToken = ShapeKey.CornerLarge;
    /** Typography roles of the label and of the secondary (trailing) text. */
    public static final String labelTextToken = "labelMedium";
    /**
     * The typography roles are plain strings in this stub, where the library's tokens are
     * TypographyKeyTokens constants.
     */
    public static final String trailingTextToken = "labelSmall";

    /**
     * The colour roles are plain strings here, where the library uses ColorSchemeKeyTokens
     * constants. TextMeasure.resolve takes either form, since it lowers only the first letter to
     * find the scheme's field.
     */
    public static final String selectedContainerColor = "primaryContainer";
    public static final String selectedLabelColor = "onPrimaryContainer";
    public static final String selectedTrailingIconColor = "onPrimaryContainer";
    public static final String selectedLeadingIconColor = "primary";
    public static final String selectedBorderColor = "primary";
    public static final String selectedIndicatorColor = "primary";
    public static final String selectedSupportingTextColor = "onPrimaryContainer";

    public static final String unselectedContainerColor = "surfaceContainer";
    public static final String unselectedLabelColor = "onSurface";
    public static final String unselectedTrailingIconColor = "onSurfaceVariant";
    public static final float unselectedTrailingIconOpacity = 0.8f;
    public static final String unselectedLeadingIconColor = "primary";
    public static final String unselectedBorderColor = "outline";
    public static final String unselectedIndicatorColor = "outline";
    public static final String unselectedSupportingTextColor = "onSurfaceVariant";
    public static final String unselectedRippleColor = "onSurface";

    /** Text and icons of a disabled switch button take this alpha. */
    public static final float disabledContentOpacity = 0.38f;
    public static final String disabledContainerColor = "onSurface";
    public static final float disabledContainerOpacity = 0.12f;
    public static final String disabledLabelColor = "onSurface";
    public static final String disabledTrailingIconColor = "onSurface";
    public static final String disabledLeadingIconColor = "onSurface";
    public static final String disabledBorderColor = "onSurface";
    public static final float disabledBorderOpacity = 0.12f;
    public static final String disabledIndicatorColor = "onSurface";
    public static final float disabledIndicatorOpacity = 0.38f;
    public static final String disabledRippleColor = "onSurface";
    public static final float disabledRippleOpacity = 0.12f;
    public static final String disabledSupportingTextColor = "onSurface";
    public static final float disabledSupportingTextOpacity = 0.38f;
    public static final String disabledSelectedContainerColor = "onSurface";
    public static final float disabledSelectedContainerOpacity = 0.12f;
    public static final String disabledSelectedLabelColor = "onSurface";
    public static final String disabledSelectedTrailingIconColor = "onSurface";
    public static final String disabledSelectedLeadingIconColor = "onSurface";
    public static final String disabledSelectedBorderColor = "onSurface";
    public static final float disabledSelectedBorderOpacity = 0.12f;
    public static final String disabledSelectedIndicatorColor = "onSurface";
    public static final float disabledSelectedIndicatorOpacity = 0.38f;

    private ThemeColors() {
    }
}
