/*
 * Mutable focus settings: a canFocus flag, a FocusRequesterState for each of eight directions,
 * enter and exit callbacks, and FloatRect bounds.
 */
package unnamed;

public final class FocusProperties
{
    public boolean canFocus;
    public FocusRequesterState next;
    public FocusRequesterState up;
    public FocusRequesterState down;
    public FocusRequesterState left;
    public FocusRequesterState right;
    public FocusRequesterState start;
    public FocusRequesterState end;
    public FocusRequesterState previous;
    public FocusCallback enter;
    public FocusCallback exit;
    public FloatRect bounds;
}
