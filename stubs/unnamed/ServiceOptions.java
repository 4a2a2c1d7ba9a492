// Stand-in for Play services' Api.ApiOptions of a service API (renamed internal): the options a service client is built with; callers only hand them on.
package unnamed;

public final class ServiceOptions {
}
