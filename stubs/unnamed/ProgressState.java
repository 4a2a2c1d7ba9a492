// Stand-in for a renamed internal animated progress (renamed internal): the progress an animation moves; callers only hand it on.
package unnamed;

public interface ProgressState {
}
