// Stand-in for Play services' Api.ApiOptions (renamed internal): the options a client of an API is built with.
package unnamed;

public interface ClientOptions {
}
