/*
 * Four priority levels, declared in ascending order from VERY_LOW to VERY_HIGH.
 */
package unnamed;

public enum Priority
{
    VERY_LOW, 
    LOW, 
    HIGH, 
    VERY_HIGH;
}
