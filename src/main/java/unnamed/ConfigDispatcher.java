/*
 * One implementation serves three interfaces. As an IntCallback it logs a color and forwards it to
 * the native layer. As a TransferFunction it returns its input unchanged. As a PointBuilder it
 * returns the width and height pair. The static helpers either cast a value to a platform type or
 * build an exception message and throw it, so a caller can raise an error with one call. None of
 * the throwing helpers returns normally.
 */
package unnamed;

import android.app.Person;
import android.os.VibratorManager;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.NightPost;

public final class ConfigDispatcher implements PointBuilder, TransferFunction, IntCallback {
    /**
     * Read only by buildPoints; accept and applyTransfer ignore it.
     */
    public final int kind;

    public ConfigDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Unchecked casts: a value of another type throws ClassCastException, while null passes
     * through as null.
     */
    public static Person castPerson(Object value) {
        return (Person) value;
    }

    public static VibratorManager castVibratorManager(Object value) {
        return (VibratorManager) value;
    }

    /**
     * Throws MissingFieldsException constructed with 0.
     */
    public static void throwMissingFields() {
        throw new MissingFieldsException(0);
    }

    /**
     * Mutates the caller's builder before throwing; a builder holding "index " with value 5 yields
     * the message "index 5".
     */
    public static void throwIndexOutOfBounds(int value, StringBuilder builder) {
        builder.append(value);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    /**
     * The two string forms are joined with no separator, and a null argument prints as "null".
     */
    public static void throwIllegalArgumentPair(Object first, Object second) {
        throw new IllegalArgumentException((first + "") + second);
    }

    public static void throwIllegalArgumentPrefixed(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithTwo(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void throwIllegalArgumentWithThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    /**
     * The trailing int is appended as a character, so a value of 65 adds 'A' rather than "65".
     */
    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int value) {
        throw new IllegalArgumentException(prefix + first + second + third + (char) value);
    }

    public static void throwIllegalStateWithFour(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(prefix + first + second + third + fourth);
    }

    /**
     * The given Throwable becomes the chained cause of the RuntimeException.
     */
    public static void throwRuntimeWrapped(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(prefix + value, cause);
    }

    /**
     * Same as the index helper but throws IllegalStateException; the builder is left holding the
     * full message.
     */
    public static void throwIllegalStateBuilder(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStatePrefixed(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwUnsupportedMessage(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateWithTwo(String prefix, Object first, Object second) {
        throw new IllegalStateException(prefix + first + second);
    }

    public static void throwIllegalStateWithThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(prefix + first + second + third);
    }

    public static void throwIllegalArgumentWithFour(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalArgumentException(prefix + first + second + third + fourth);
    }

    public static void throwUnsupportedDefault() {
        throw new UnsupportedOperationException();
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public void accept(int numt) {
        // Formatting happens only when logging is enabled; for example, 255 is logged as "col=ff".
        if (Logger.enabled)
            Logger.debug("SetColors", String.format(Applic.locale, "col=%x", numt));
        Natives.setlastcolor(numt);
        // getClass throws NullPointerException when Applic.appContext is null, after the color has
        // already been passed to Natives.
        Applic.appContext.getClass();
    }

    @Override
    public double applyTransfer(double value) {
        return value;
    }

    @Override
    public int[] buildPoints(AnimatedView owner, int width, int height) {
        // Every branch, the default included, returns a new array {width, height}, and owner is
        // never consulted.
        switch (kind) {
            case 2:
                int width2 = width;
                int height2 = height;
                return new int[]{width2, height2};
            case 14:
                // Kind 14 reads NightPost.active before building the same pair.
                AtomicBoolean initialized = NightPost.active;
                int width14 = width;
                int height14 = height;
                return new int[]{width14, height14};
            case 25:
                int width25 = width;
                int height25 = height;
                return new int[]{width25, height25};
            case 27:
                int width27 = width;
                int height27 = height;
                return new int[]{width27, height27};
            default:
                return new int[]{width, height};
        }
    }
}
