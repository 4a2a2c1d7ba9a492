// Stand-in for a library's queued subscription change (renamed internal): an add or a removal waiting to be applied to a subscription list.
package unnamed;

public interface PendingOp {
}
