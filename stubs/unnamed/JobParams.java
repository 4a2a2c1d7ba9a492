// Stand-in for a library service type of ServiceDelegate (renamed internal): the parameters createJob and update take; no member of it is called.
package unnamed;

public interface JobParams {
}
