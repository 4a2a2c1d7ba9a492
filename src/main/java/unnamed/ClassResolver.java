/*
 * Declares a lookup that gives a MessageInfo for a class, and a per-class presence check.
 */
package unnamed;

public interface ClassResolver {
  MessageInfo provide(Class clazz);

  boolean has(Class clazz);
}
