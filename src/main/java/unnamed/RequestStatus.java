/*
 * Status value whose string form is IN_PROGRESS for kind 0 and SUCCESS for any other kind.
 */
package unnamed;

public final class RequestStatus {
    public final int kind;

    public RequestStatus(int i) {
        this.kind = i;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        switch (i) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
