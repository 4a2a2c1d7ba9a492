/*
 * Abstract composable record base that passes null for both parent-constructor arguments.
 */
package unnamed;

public abstract class BaseSession extends BaseRecord implements Composable {

    protected BaseSession() {
        super(null, null);
    }
}
