// Stand-in for Jetpack Navigation's NavArgument (renamed internal): one argument a destination takes: whether it may be null, its type and its default value if it has one.
package unnamed;

public final class NavArgument {
    public boolean isNullable;
    public boolean isDefaultValuePresent;
    /** The argument's type, which puts its default value in a Bundle. */
    public NavType type;
    public Object defaultValue;
}
