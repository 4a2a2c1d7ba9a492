// Stand-in for the clip of a chart bar layout (renamed internal); callers only hand it on.
package unnamed;

public class ClipSpec {
}
