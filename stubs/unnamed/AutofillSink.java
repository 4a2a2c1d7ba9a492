// Stand-in for Jetpack Compose's AutofillTree (renamed internal): the autofill nodes of a view; callers only hold it.
package unnamed;

public class AutofillSink {
}
