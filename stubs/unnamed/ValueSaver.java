// Stand-in for Jetpack Compose's Saver (renamed internal): turns a value into a savable one and back.
package unnamed;

public interface ValueSaver {
    /** The savable form of value (null: nothing to save); scope is the holder that saves it. */
    Object save(SaveableHolder scope, Object value);

    Object restore(Object saved);
}
