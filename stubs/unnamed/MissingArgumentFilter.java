// Stand-in for Jetpack Navigation's missing-argument lambda of NavDestination.addDeepLink (renamed internal): true for an argument name the deep link does not supply.
package unnamed;

public final class MissingArgumentFilter implements ComposeLambda2 {
    public final NavDeepLink deepLink;
    public final int kind;

    public MissingArgumentFilter(NavDeepLink deepLink, int kind) {
        this.deepLink = deepLink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argumentName) {
        return !deepLink.argumentsNames.contains(argumentName);
    }
}
