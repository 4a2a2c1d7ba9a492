// Stand-in for Jetpack DataStore's file producers (renamed internal, R8-merged by kind): the file a preferences store is kept in.
package unnamed;

import android.content.Context;

import java.io.File;

public final class StoreAction implements ColorList {
    /** 0: the file of a delegate's store; 5: the file of another producer, checked to be a preferences file. */
    public final int kind;
    public final Context context;
    public final DataStoreDelegate delegate;
    public final StoreAction source;

    public StoreAction(Context context, DataStoreDelegate delegate) {
        this.kind = 0;
        this.context = context;
        this.delegate = delegate;
        this.source = null;
    }

    public StoreAction(int kind, StoreAction source) {
        this.kind = kind;
        this.context = null;
        this.delegate = null;
        this.source = source;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new File(context.getApplicationContext().getFilesDir(), "datastore/" + delegate.name + "." + PreferencesCodec.FILE_EXTENSION);
        }
        File file = (File) source.invoke();
        String name = file.getName();
        String extension = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        if (!extension.equals(PreferencesCodec.FILE_EXTENSION)) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesCodec.FILE_EXTENSION);
        }
        return file;
    }
}
