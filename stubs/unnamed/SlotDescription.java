// Stand-in for Jetpack Compose's operation debug description (renamed internal): a readable list of an operation's arguments.
package unnamed;

public class SlotDescription {
    public final String text;

    public SlotDescription(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
