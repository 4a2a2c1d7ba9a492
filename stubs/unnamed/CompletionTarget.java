// Stand-in for a library callback (renamed internal) that is told once its work is complete.
package unnamed;

public interface CompletionTarget {
    void complete();
}
