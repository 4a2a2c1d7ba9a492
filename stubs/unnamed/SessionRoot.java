// Stand-in for a library's draggable session's initial value (renamed internal): what a draggable state starts from; callers only hand it on.
package unnamed;

public interface SessionRoot {
}
