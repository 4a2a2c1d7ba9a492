// Stand-in for AndroidX WorkManager's WorkDatabase migrations without a context (renamed internal, Migration_1_2 ... Migration_16_17): each a schema step from its start to its end version.
package unnamed;

public final class MigrationSet {
    private MigrationSet() {
    }

    public static final MigrationStep migrationOne = new MigrationStep(1, 2);
    public static final MigrationStep migrationTwo = new MigrationStep(3, 4);
    public static final MigrationStep migrationThree = new MigrationStep(4, 5);
    public static final MigrationStep migrationFour = new MigrationStep(6, 7);
    public static final MigrationStep migrationFive = new MigrationStep(7, 8);
    public static final MigrationStep migrationSix = new MigrationStep(8, 9);
    public static final MigrationStep migrationSeven = new MigrationStep(11, 12);
    public static final MigrationStep migrationEight = new MigrationStep(12, 13);
    public static final MigrationStep migrationNine = new MigrationStep(15, 16);
    public static final MigrationStep migrationTen = new MigrationStep(16, 17);
}
