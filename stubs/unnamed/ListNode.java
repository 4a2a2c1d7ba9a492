// Stand-in for the element type (renamed internal) of the per-thread node buckets that Caches hands out; callers only hold them.
package unnamed;

public interface ListNode {
}
