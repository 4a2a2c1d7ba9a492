// Stand-in for Jetpack Navigation's NavArgument (renamed internal): one argument a destination takes: whether it may be null and whether it has a default value.
package unnamed;

public final class NavArgument {
    public boolean isNullable;
    public boolean isDefaultValuePresent;
}
