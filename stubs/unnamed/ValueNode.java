// Stand-in for a Jetpack Compose modifier node (renamed internal) holding a value and delegating to an observed node (the node of SourceNodeElement and ValueStateFactory).
package unnamed;

public class ValueNode extends DelegateNode {
    public Object value;
    public Observable observable;

    public void attachObservable(Observable observable) {
        if (observable != null) delegate((BaseProvider) observable);
    }

    public void detachObservable(Observable observable) {
        if (observable != null) undelegate((BaseProvider) observable);
    }
}
