package unnamed;

/**
 * Which local algorithm the managed Sibionics driver rebuilds its history with (GattManager.selection;
 * its name goes into the log and the rebuild fingerprint). The first commit does not state the
 * algorithms, so no constant is given here.
 */
public enum AlgorithmSelection {
}
