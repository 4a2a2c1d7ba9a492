/*
 * Holds two ResourceHolder instances built with the same argument. The bucket holder lazily
 * receives an empty NodeList on first use.
 */
package unnamed;

public abstract class Caches {
    public static final ResourceHolder sharedCache = new ResourceHolder(26);
    public static final ResourceHolder cache = new ResourceHolder(26);

    public static final NodeList getOrCreateBucket() {
        ResourceHolder resourceHolder = cache;
        NodeList nodeList = (NodeList) resourceHolder.get();
        // After the first call stores an empty list, later calls return that same stored instance.
        if (nodeList == null) {
            nodeList = new NodeList(new ListNode[0]);
            resourceHolder.set(nodeList);
        }
        return nodeList;
    }

    public static final LazyShader wrap(ColorList colorList) {
        return new LazyShader(colorList, null);
    }
}
