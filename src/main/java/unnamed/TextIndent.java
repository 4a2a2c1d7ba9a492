/*
 * String helpers for indentation. prefixLines puts a prefix before each line. trimIndent removes
 * the smallest leading-whitespace count shared by the non-blank lines. stripMargin cuts each line
 * up to and including a leading '|' margin. The last two split text with StringUtils.lines, drop a
 * blank first or last line, and rejoin the rest through CollectionUtils.joinLinesTo into a builder
 * presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndent extends ProgressionKt {
    /**
     * A blank line shorter than the prefix becomes the prefix alone, while a blank line at least
     * as long stays as it is. '\n' is written only between lines, so no trailing newline is added.
     * Example with prefix '> ': lines 'a', '', 'b' give '> a\n> \n> b'.
     */
    public static String prefixLines(String text, String prefix) {
        try {
            int count = 0;
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            Iterator iterator = new LineIterator(text);
            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                String segment;
                if (StringUtils.isBlank(line)) {
                    segment = line.length() < prefix.length() ? prefix : line;
                } else {
                    segment = prefix + line;
                }
                count++;
                if (count > 1) {
                    builder.append((CharSequence) "\n");
                }
                appendElement(builder, segment, null);
            }
            builder.append((CharSequence) "");
            return builder.toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static String trimIndent(String text) {
        Iterator iterator;
        List<String> lines = StringUtils.lines(text);
        ArrayList<String> nonBlank = new ArrayList<String>();
        iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!StringUtils.isBlank((String) item)) {
                nonBlank.add((String) item);
            }
        }
        // Each non-blank line's indent is its count of leading whitespace characters. A scan that
        // finds only whitespace yields -1 and is replaced by the line length.
        ArrayList<Integer> offsets = new ArrayList<Integer>(CollectionUtils2.sizeOrDefault(nonBlank, 10));
        int size = nonBlank.size();
        int i = 0;
        while (i < size) {
            Object item = nonBlank.get(i);
            ++i;
            String line = (String) item;
            int length = line.length();
            int localI = 0;
            while (true) {
                if (localI >= length) {
                    localI = -1;
                    break;
                }
                char ch = line.charAt(localI);
                boolean isIndent = ObjectsUtil.isWhitespace(ch);
                if (!isIndent) {
                    break;
                }
                ++localI;
            }
            if (localI == -1) {
                localI = line.length();
            }
            offsets.add(localI);
        }
        // With no non-blank lines the minimum is 0 and nothing is removed. Example: lines '', '
        // a', '      b', '' have indents 4 and 6, so 4 is dropped and the kept lines are 'a' and '
        // b'.
        Integer minOffset = (Integer) CollectionUtils.minOrNull(offsets);
        int min = minOffset != null ? minOffset.intValue() : 0;
        int first = text.length();
        lines.size();

        int lastIndex = lines.size() - 1;
        int idx = 0;
        ArrayList<String> out = new ArrayList<String>();
        iterator = lines.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIdx = idx + 1;
            String cur = null;
            // The negative check catches the index counter overflowing past Integer.MAX_VALUE.
            if (idx < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // A line is dropped only if it is blank and is the first or last line. Blank lines in
            // the middle are kept and passed through drop.
            if (idx != 0 && idx != lastIndex || !StringUtils.isBlank(line)) {
                cur = StringUtils.drop(min, line);
            }
            if (cur != null) {
                out.add(cur);
            }

            idx = nextIdx;
        }
        StringBuilder ret = new StringBuilder(first);
        CollectionUtils.joinLinesTo(out, ret);
        return ret.toString();

    }

    /**
     * The margin is fixed to '|', which is not blank, so the first branch is always taken.
     */
    public static String stripMargin(String text) {
        Iterator iterator;
        if (!StringUtils.isBlank("|")) {
            List<String> lines = StringUtils.lines(text);
            int first = text.length();
            lines.size();

            int lastIndex = lines.size() - 1;
            int idx = 0;
            ArrayList<String> out = new ArrayList<String>();
            iterator = lines.iterator();

            String cur;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIdx = idx + 1;
                if (idx < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String line = (String) item;
                // The line is cut after the '|' when that is its first non-whitespace character.
                // Otherwise, including for an all-whitespace line, it is kept whole. Example: '  |
                // x' becomes '  x', and 'y' stays 'y'.
                if (idx != 0 && idx != lastIndex || !StringUtils.isBlank(line)) {
                    int length = line.length();
                    int localj = 0;
                    while (true) {
                        if (localj >= length) {
                            localj = -1;
                            break;
                        }
                        if (!ObjectsUtil.isWhitespace(line.charAt(localj))) {
                            break;
                        }
                        ++localj;
                    }
                    if (localj == -1 || line.startsWith("|", localj) == false) {
                        cur = null;
                    } else {
                        cur = line.substring("|".length() + localj);

                    }

                    if (cur == null) {
                        cur = line;
                    }
                } else {
                    cur = null;
                }

                if (cur != null) {
                    out.add(cur);
                }

                idx = nextIdx;
            }
            StringBuilder ret = new StringBuilder(first);
            CollectionUtils.joinLinesTo(out, ret);
            return ret.toString();
        } else {
            ArgumentUtils.throwIllegalArgument("marginPrefix must be non-blank string.");

        }
        return null;
    }

    /**
     * The unchecked generic cast lets any throwable, checked or not, escape without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
