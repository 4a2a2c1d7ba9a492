/*
 * A closed state that carries an optional Throwable. Equality, hashing and the Closed(...) text
 * depend only on that cause, so two instances with null causes are equal and both hash to 0.
 */
package unnamed;

public final class ClosedCause extends ClosedState {
  public final Throwable cause;

  public ClosedCause(Throwable cause) {
    this.cause = cause;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ClosedCause && ObjectsUtil.areEqual(this.cause, ((ClosedCause) o).cause)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    Throwable t = this.cause;
    return t != null ? t.hashCode() : 0;
  }

  @Override
  public final String toString() {
    return "Closed(" + this.cause + ')';
  }
}
