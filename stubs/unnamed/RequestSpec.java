// Stand-in for a library service type of ServiceDelegate (renamed internal): the request createRequest is given; no member of it is called.
package unnamed;

public interface RequestSpec {
}
