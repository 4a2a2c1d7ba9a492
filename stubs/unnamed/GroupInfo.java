// Stand-in for Compose's GroupSourceInformation (renamed internal): the source information recorded for one slot-table group; callers only pass it along.
package unnamed;

public class GroupInfo {
}
