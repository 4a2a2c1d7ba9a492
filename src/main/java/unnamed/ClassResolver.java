package unnamed;

public interface ClassResolver {
  qg2 provide(Class clazz);

  boolean has(Class clazz);
}
