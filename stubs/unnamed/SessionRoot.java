// Stand-in for a renamed internal draggable session's initial value (renamed internal): what a draggable state starts from; callers only hand it on.
package unnamed;

public interface SessionRoot {
}
