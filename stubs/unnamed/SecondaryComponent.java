// Stand-in for the second component of an AndroidX Wear watchface triple (renamed internal); no caller reads its members.
package unnamed;

public interface SecondaryComponent {
}
