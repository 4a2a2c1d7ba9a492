// Stand-in for a library service's job state (renamed internal): what a ServiceDelegate's createJob hands back and its update takes and returns; no member of it is called.
package unnamed;

public class ObjectMap {
}
