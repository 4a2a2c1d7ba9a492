// Stand-in for the state an app root theme shares between its start effect and its content (renamed internal): one remembered value (null until set).
package unnamed;

public final class ThemeOptions {
    public final int kind;
    public final MutableState2 value = new MutableStateImpl(null);

    public ThemeOptions(int kind) {
        this.kind = kind;
    }
}
