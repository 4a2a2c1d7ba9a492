/*
 * Checked exception with an optional message; adds no fields or behaviour.
 */
package unnamed;

public final class AlertException extends Exception {
   public AlertException() {
   }

   public AlertException(String message) {
      super(message);
   }
}
