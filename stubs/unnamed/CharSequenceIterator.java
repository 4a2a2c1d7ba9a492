// Stand-in for Kotlin's LinesIterator (renamed internal): the lines of a text, as CharSequence.lineSequence() gives them.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Splits at "\r\n", "\n" or "\r"; a text ending in a line break gives an empty last line. */
public final class CharSequenceIterator implements Iterator<String> {
    public final CharSequence text;
    private int index;
    private boolean done;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int start = index;
        int length = text.length();
        while (index < length) {
            char c = text.charAt(index);
            if (c == '\n' || c == '\r') {
                String line = text.subSequence(start, index).toString();
                index += c == '\r' && index + 1 < length && text.charAt(index + 1) == '\n' ? 2 : 1;
                return line;
            }
            index++;
        }
        done = true;
        return text.subSequence(start, length).toString();
    }
}
