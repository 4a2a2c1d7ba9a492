// Stand-in for WorkManager's Tracer (androidx.work.Tracer, renamed internal): the tracer an operation is launched with; callers only hand it on.
package unnamed;

public interface WorkTracer {
}
