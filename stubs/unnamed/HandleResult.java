// Stand-in for a library service type of ServiceDelegate (renamed internal): what createHandle answers; no member of it is called.
package unnamed;

public interface HandleResult {
}
