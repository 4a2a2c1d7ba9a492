// Stand-in for Kotlin's StringsKt__StringNumberConversionsKt (renamed internal): the string-to-number helpers that NumberParsing builds on.
package unnamed;

public abstract class StringConversions {
    /** The decimal int the whole string spells, with an optional sign; null if it is not one or does not fit. */
    public static Integer toIntOrNull(String str) {
        return kotlin.text.StringsKt.toIntOrNull(str);
    }
}
