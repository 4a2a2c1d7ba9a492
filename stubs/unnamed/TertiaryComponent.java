// Stand-in for the third component of an AndroidX Wear watchface triple (renamed internal); no caller reads its members.
package unnamed;

public interface TertiaryComponent {
}
