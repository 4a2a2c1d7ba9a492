// Stand-in for AndroidX core's IndentingPrintWriter (renamed internal): a PrintWriter that starts each line with the current indent.
package unnamed;

import java.io.PrintWriter;
import java.io.Writer;

public class IndentWriter extends PrintWriter {
    private final String singleIndent;
    private String indent = "";

    public IndentWriter(Writer writer, String singleIndent) {
        super(writer);
        this.singleIndent = singleIndent;
    }

    public void increaseIndent() {
        indent = indent + singleIndent;
    }

    public void decreaseIndent() {
        indent = indent.substring(0, Math.max(0, indent.length() - singleIndent.length()));
    }

    @Override
    public void println(String line) {
        super.println(indent + line);
    }
}
