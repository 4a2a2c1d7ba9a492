// Stand-in for a library's no-argument action (renamed internal).
package unnamed;

public interface Performable {
    void perform();
}
