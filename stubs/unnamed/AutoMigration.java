// Stand-in for an AndroidX Room auto-migration (renamed internal): a Migration the generated database makes itself, from its start to its end version.
package unnamed;

public class AutoMigration extends MigrationStep {
    public AutoMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
