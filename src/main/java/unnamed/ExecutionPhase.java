/*
 * Enumerates four execution phases, with ordinals in declaration order.
 */
package unnamed;

public enum ExecutionPhase {
    SETUP,
    STABILIZATION,
    PERIODIC,
    MANUAL
}
