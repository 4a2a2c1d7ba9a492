// Stand-in for the owner of a library suspend function (renamed internal): resumes the function from the point its frame (the continuation) records; its body is not in the sources, so nothing implements it here.
package unnamed;

public interface Coordinator {
    Object resume(BaseTask continuation);
}
