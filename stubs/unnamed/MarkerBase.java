// Stand-in for a Kotlin marker interface (renamed internal): declares no members.
package unnamed;

public interface MarkerBase {
}
