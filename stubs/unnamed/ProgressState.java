// Stand-in for a library's animated progress (renamed internal): the progress an animation moves; callers only hand it on.
package unnamed;

public interface ProgressState {
}
