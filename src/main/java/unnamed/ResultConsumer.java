/*
 * Callback with a single method that receives a ResultPayload.
 */
package unnamed;

public interface ResultConsumer {
    void accept(ResultPayload result);
}
