// Stand-in for AndroidX Wear's BooleanUserStyleSetting.BooleanOption (renamed internal): the true or false choice of a boolean setting, its id one byte (1 or 0).
package unnamed;

public final class BooleanOptionValue extends StyleOption {
    public static final BooleanOptionValue TRUE_VALUE = new BooleanOptionValue(true);
    public static final BooleanOptionValue FALSE_VALUE = new BooleanOptionValue(false);

    public final boolean value;

    private BooleanOptionValue(boolean value) {
        super(new byte[]{(byte) (value ? 1 : 0)});
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
