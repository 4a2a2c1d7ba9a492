// Stand-in for AndroidX core's FontResourcesParserCompat.FontFamilyFilesResourceEntry (renamed internal): a font family given in XML as font files, one entry a file.
package unnamed;

public final class FontFamilyInfo {
    /** One font file of the family: its resource, weight, style, variation settings and index in a collection. */
    public static final class FileEntry {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final String variationSettings;
        public final int ttcIndex;
        public final int resourceId;

        public FileEntry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }

    public final FileEntry[] entries;

    public FontFamilyInfo(FileEntry[] entries) {
        this.entries = entries;
    }
}
