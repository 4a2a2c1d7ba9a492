// Stand-in for a library service type of ServiceDelegate (renamed internal): the handle createRequest answers; no member of it is called.
package unnamed;

public interface RequestHandle {
}
