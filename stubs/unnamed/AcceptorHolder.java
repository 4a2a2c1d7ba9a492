// Stand-in for a library's consumer (renamed internal): a holder that takes event arguments handed on to it.
package unnamed;

public interface AcceptorHolder {
    void accept(EventArgs args);
}
