/*
 * Printer that writes to a PrintWriter and puts the current indent prefix at the start of each
 * output line. indentLine and dedent grow or shrink the prefix by one tab. printText splits input
 * at newlines and writes the prefix lazily before the first text of each line, and println adds
 * the newline.
 */
package unnamed;

import android.util.Printer;

import java.io.PrintWriter;

public final class IndentingPrintWriter implements Printer {
    /**
     * Char copy of the prefix, rebuilt on demand and dropped whenever the prefix changes.
     */
    public char[] cachedChars;
    public final String indent;
    public final PrintWriter writer;
    public final StringBuilder buffer = new StringBuilder();
    /**
     * True at the start of a line, so the prefix is written before the next text rather than right
     * after a newline.
     */
    public boolean needsIndent = true;

    public IndentingPrintWriter(PrintWriter printWriter) {
        this.indent = "\t";
        this.writer = new PrintWriter(printWriter);
    }

    public final void dedent() {
        // StringBuilder.delete clamps its end index, so dedenting with no prefix leaves the prefix
        // empty instead of throwing.
        this.buffer.delete(0, this.indent.length());
        this.cachedChars = null;
    }

    public final void indentLine() {
        this.buffer.append(this.indent);
        this.cachedChars = null;
    }

    /**
     * Writes the prefix at most once per line. An empty prefix writes nothing but still clears the
     * flag.
     */
    public final void flushIndent() {
        if (this.needsIndent) {
            this.needsIndent = false;
            StringBuilder buffer = this.buffer;
            if (buffer.length() > 0) {
                char[] chars = this.cachedChars;
                if (chars == null) {
                    String text = buffer.toString();
                    text.getClass();
                    char[] charArray = text.toCharArray();
                    charArray.getClass();
                    this.cachedChars = charArray;
                    chars = charArray;
                }
                this.writer.write(chars, 0, chars.length);
            }
        }
    }

    public final void printText(String text) {
        int length = text.length();
        int i = 0;
        int lineStart = 0;
        while (true) {
            PrintWriter printWriter = this.writer;
            if (i < length) {
                int next = i + 1;
                if (text.charAt(i) == '\n') {
                    flushIndent();
                    printWriter.write(text, lineStart, next - lineStart);
                    this.needsIndent = true;
                    lineStart = next;
                }
                i = next;
            } else {
                // Text after the last newline is written without one and leaves needsIndent false,
                // so later text continues the same line. For example, "a\nb" writes prefix, "a\n",
                // prefix, "b".
                if (lineStart != i) {
                    flushIndent();
                    printWriter.write(text, lineStart, i - lineStart);
                    return;
                }
                return;
            }
        }
    }

    @Override // android.util.Printer
    public final void println(String text) {
        text.getClass();
        printText(text);
        printText("\n");
    }
}
