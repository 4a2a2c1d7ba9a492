// Stand-in for a renamed view-owned resource (renamed internal): what a view holds until it is detached, then releases.
package unnamed;

public interface ViewReleasable {
    void release();
}
