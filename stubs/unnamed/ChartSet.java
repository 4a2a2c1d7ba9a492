// Stand-in for a library class (renamed internal) that DefaultValueFactory kind 3 makes as a default value: the project calls none of its members.
package unnamed;

public final class ChartSet {
}
