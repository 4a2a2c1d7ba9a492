// Stand-in for the object that owns a queued command (renamed internal); commands only refer to it.
package unnamed;

public interface CommandOwner {
}
