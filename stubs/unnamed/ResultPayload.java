// Stand-in for the result object handed to a ResultConsumer callback (renamed internal).
package unnamed;

public interface ResultPayload {
}
