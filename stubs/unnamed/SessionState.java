// Stand-in for the readable side of a session's float state (renamed Compose internal): the current value, or null before there is one.
package unnamed;

public interface SessionState {
    Float value();
}
