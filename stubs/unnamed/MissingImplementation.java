// Stand-in for the error AndroidX Room throws when a database class has no generated implementation of a method (renamed internal).
package unnamed;

public final class MissingImplementation extends RuntimeException {
    public MissingImplementation(String message) {
        super(message);
    }
}
