/*
 * Abstract callback whose subclasses supply one argument-free, result-free execute step.
 */
package unnamed;

public abstract class Action3 {
   public abstract void execute();
}
