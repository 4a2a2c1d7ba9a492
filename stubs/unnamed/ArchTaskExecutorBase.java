// Stand-in for AndroidX arch-core TaskExecutor (renamed internal): the base of the app's task executors.
package unnamed;

public abstract class ArchTaskExecutorBase {
}
