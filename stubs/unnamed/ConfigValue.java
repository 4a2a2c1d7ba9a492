// Stand-in for the renamed library value that ConfigState holds (no members are used).
package unnamed;

public class ConfigValue {
}
