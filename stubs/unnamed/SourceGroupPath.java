// Stand-in for Compose's SourceInformationGroupPath (renamed internal): the position of a group below its parent; callers only keep it.
package unnamed;

public class SourceGroupPath {
}
