// Stand-in for AppCompat's AppCompatSpinner.SpinnerPopup (renamed internal): the spinner's popup, shown with a text direction and alignment.
package unnamed;

public interface SpinnerPopup {
    boolean isShowing();

    /** Shows the popup laid out with the given text direction and alignment. */
    void update(int textDirection, int textAlignment);

    void dismiss();
}
