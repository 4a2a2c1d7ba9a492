// Stand-in for the Compose back handler's enabled state (renamed internal): the state that follows whether the back handler is enabled.
package unnamed;

public interface StateToggle {
    void setEnabled(boolean enabled);
}
