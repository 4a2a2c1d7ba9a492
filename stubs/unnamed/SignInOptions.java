// Stand-in for Play services' SignInOptions (renamed internal): the options of the sign-in API client; callers read none of them.
package unnamed;

public final class SignInOptions {
}
