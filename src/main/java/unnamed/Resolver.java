/*
 * Declares one step that resolves a FlowScope into an Observable.
 */
package unnamed;

public interface Resolver {
    Observable resolve(FlowScope flowScope);
    int hashCode();
}
