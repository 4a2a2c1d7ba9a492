/*
 * Executor holding a main Handler slot, a lock object and a fixed pool of four worker threads.
 * createHandler builds a Handler for a given looper, choosing how by platform level.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadedLogger extends ArchTaskExecutorBase {
  /**
   * volatile, so a handler assigned on one thread is visible to readers on other threads.
   */
  public volatile Handler mainHandler;
  public final Object lock = new Object();
  public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory(0));

  public static Handler createHandler(Looper looper) {
    Handler handler;
    if (Build.VERSION.SDK_INT >= 28) {
      // API 28 and later use the platform helper.
      handler = PlatformApi28.createAsyncHandler(looper);
    } else {
      try {
        // Older releases reach the (Looper, Callback, boolean) constructor by reflection with the
        // flag set to true. If that constructor is missing, inaccessible or throws, a plain
        // Handler is used instead.
        Constructor<Handler> constructor =
                Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class,
                        Boolean.TYPE);
        handler = constructor.newInstance(looper, null, true);
      } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
        handler = new Handler(looper);
      } catch (InvocationTargetException e) {
        handler = new Handler(looper);
      }
    }

    return handler;
  }
}
