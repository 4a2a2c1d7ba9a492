package unnamed;

public abstract class DefaultsHolder22 {
    /**
     * Single shared instance built from the default converter preset.
     */
    public static final ValueConverter defaultStyle = new ValueConverter(0, ConverterPresets.DEFAULT);
}
