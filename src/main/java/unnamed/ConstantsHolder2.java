/*
 * Two shared RequestStatus instances, created with codes 1 and 0.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final RequestStatus ONE = new RequestStatus(1);
    public static final RequestStatus ZERO = new RequestStatus(0);
}
