// Stand-in for AndroidX's Fragment (renamed internal): a part of an activity's UI that a
// FragmentManager (SharedState) adds and finds by key.
package unnamed;

public class Labeled {
    public Labeled() {
    }
}
