// Stand-in for Jetpack Compose's WindowInsetsRulers of one insets type (renamed internal): its current and maximum rulers.
package unnamed;

public class InsetsTypeRulers implements InsetsType {
    public final RectRulers currentRulers;
    public final RectRulers maximumRulers;

    public final String name;

    @Override
    public String toString() {
        return name;
    }

    public InsetsTypeRulers(String name) {
        this.name = name;
        this.currentRulers = new RectRulers(name);
        this.maximumRulers = new RectRulers(name + " maximum");
    }
}
