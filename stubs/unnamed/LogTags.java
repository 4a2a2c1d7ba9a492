// Stand-in for AndroidX WorkManager's Logger.tagWithPrefix (renamed internal): log tags prefixed "WM-", at most 23 characters.
package unnamed;

public final class LogTags {
    private LogTags() {
    }

    public static String withPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(23);
        withPrefix.append("WM-");
        withPrefix.append(tag.length() >= 20 ? tag.substring(0, 20) : tag);
        return withPrefix.toString();
    }
}
