// Stand-in for Play services' GoogleApiActivity step (renamed internal): one piece of work the activity runs.
package unnamed;

public abstract class ActivityResultTask {
    public abstract void execute();
}
