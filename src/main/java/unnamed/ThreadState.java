/*
 * States from CPU_ACQUIRED through BLOCKING, PARKING and DORMANT to TERMINATED.
 */
package unnamed;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED,
}
