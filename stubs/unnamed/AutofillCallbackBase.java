// Stand-in for Jetpack Compose's Autofill interface (renamed internal): requests autofill for a node.
package unnamed;

public interface AutofillCallbackBase {
}
