// Stand-in for the source a node-walk collector reads (renamed internal): only handed on to the collector, no member is read.
package unnamed;

public class Source {
}
