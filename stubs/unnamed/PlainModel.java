// Stand-in for an AndroidX ViewModel with no state of its own (renamed internal).
package unnamed;

public final class PlainModel extends ScreenModel {
}
