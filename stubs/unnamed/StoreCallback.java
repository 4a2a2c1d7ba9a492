// Stand-in for Jetpack DataStore's corruption handler lambdas (renamed internal, R8-merged by kind): what a store does when its file cannot be read; kind selects the lambda.
package unnamed;

public final class StoreCallback {
    public final int kind;

    public StoreCallback(int kind) {
        this.kind = kind;
    }
}
