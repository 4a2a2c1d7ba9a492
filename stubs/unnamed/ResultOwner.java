// Stand-in for Play services' GoogleApi (renamed internal): the API a remote call's result belongs to.
package unnamed;

public interface ResultOwner {
}
