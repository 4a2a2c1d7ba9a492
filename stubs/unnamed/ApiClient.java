// Stand-in for Play services' Api.Client (renamed internal): a client an API's client builder makes (BaseGmsClient implements it); Play services is not rebuilt, so it has no members here.
package unnamed;

public interface ApiClient {
}
