/*
 * Represents a failed result whose output data is always the empty OutputData, with value-based
 * equality and hashing.
 */
package unnamed;

public final class FailureResult extends ResultBase {
    public FailureResult() {
        super();
    }

    public final OutputData outputData = OutputData.EMPTY;

    /**
     * Requires the exact class, so subclasses never compare equal. Because outputData is always
     * EMPTY, any two FailureResult instances compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        FailureResult failureResult = (FailureResult) obj;
        return outputData.equals(failureResult.outputData);
    }

    /**
     * Mixes the class name's hash into the output data's hash, so equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        return (FailureResult.class.getName().hashCode() * 31) + outputData.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + outputData + "}";
    }
}
