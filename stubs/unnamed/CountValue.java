// Stand-in for a count kept on a library's value stack (renamed internal): how many times the next step repeats.
package unnamed;

public final class CountValue {
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }
}
