// Stand-in for AndroidX Wear's instance creation on a pending engine (renamed suspend lambda, kind given): the engine creates the requested instance and the request's callback receives it.
package unnamed;

import androidx.wear.watchface.control.data.WallpaperInteractiveWatchFaceInstanceParams;

public final class PendingInstanceTask extends BaseTask {
    public final PendingInstanceRequest request;
    public final WatchFaceEngine engine;
    public final int kind;

    public PendingInstanceTask(PendingInstanceRequest request, WatchFaceEngine engine, Continuation completion, int kind) {
        super(completion);
        this.request = request;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PendingInstanceTask(request, engine, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        WatchFaceInstance instance = engine.createInteractiveInstance((WallpaperInteractiveWatchFaceInstanceParams) request.payload);
        request.callback.accept(instance);
        return KotlinUnit.INSTANCE;
    }
}
