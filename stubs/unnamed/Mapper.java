// Stand-in for AndroidX arch core's Function (androidx.arch.core.util.Function, renamed internal): maps one value to another, apply(input).
package unnamed;

public interface Mapper {
    Object apply(Object input);
}
