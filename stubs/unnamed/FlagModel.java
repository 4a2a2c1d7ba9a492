// Stand-in for an AndroidX ViewModel that holds one boolean flag (renamed internal).
package unnamed;

public final class FlagModel extends ScreenModel {
    public final boolean flag;

    public FlagModel(boolean flag) {
        this.flag = flag;
    }
}
