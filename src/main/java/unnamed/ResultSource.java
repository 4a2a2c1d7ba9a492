/*
 * Single-method interface for anything that can supply an Outcome on request.
 */
package unnamed;

public interface ResultSource {
    Outcome getResult();
}
