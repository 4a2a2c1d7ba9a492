// Stand-in for the Compose back handler's callback registration (renamed internal): the part of a back callback that can be switched on and off as the handler is enabled.
package unnamed;

public interface ReceiverToggle {
    void setActive(boolean active);
}
