package unnamed;

/** Something the user can switch off. */
public interface Disableable {
    boolean isDisabled();
}
