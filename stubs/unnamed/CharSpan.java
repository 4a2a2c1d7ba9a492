// Stand-in for Kotlin's CharRange (renamed internal): the chars first..last, both included.
package unnamed;

public final class CharSpan {
    public final char first;
    public final char last;

    public CharSpan(char first, char last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(char value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
