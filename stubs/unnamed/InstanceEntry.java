// Stand-in for AndroidX Wear's InteractiveInstanceManager.RefCountedInteractiveWatchFaceInstance (watch-face host not rebuilt): a registered instance and how many clients hold it.
package unnamed;

public final class InstanceEntry {
    public final WatchFaceInstance instance;
    public int refcount = 1;

    public InstanceEntry(WatchFaceInstance instance) {
        this.instance = instance;
    }

    public void dump(IndentWriter writer) {
        writer.println("InteractiveWatchFaceImpl.instanceId=" + instance.id + " refcount=" + refcount);
    }
}
