/*
 * Keeps records, keyed by id, in a file-backed append-only log of fixed 40-byte entries, mirrored
 * in a TreeMap once load has run. upsertRecords, findAvailableId and getRecords each call load
 * first. upsertRecords appends changed records, syncs the file and only then updates the map, and
 * compaction rewrites the whole map into a temporary file once superseded entries pile up. The
 * fields are typed Object because the other constructors reuse them for id and RemoteViews pairs,
 * a Parcel read or a gesture detector; the record methods cast them to File and TreeMap, so they
 * need an instance from the File constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.view.GestureDetector;
import android.widget.RemoteViews;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.zip.CRC32;

public final class FileRecordStore
{
    /**
     * Holds a File, long[], Feature[] or GestureCallback, and records below holds a TreeMap of
     * Integer to StoreRecord, RemoteViews[], RecordSource or GestureDetector, depending on the
     * constructor.
     */
    public final Object file;
    public final Object records;
    /**
     * For the file store, true once the map mirrors the file; load returns at once while it is
     * set.
     */
    public boolean loaded;
    /**
     * For the file store, the number of entries physically in the file, superseded and invalid
     * ones included; it drives the compaction threshold.
     */
    public int recordCount;
    
    public FileRecordStore(final File file) {
        this.file = file;
        this.records = new TreeMap();
    }
    
    public FileRecordStore(final long[] ids, final RemoteViews[] views) {
        super();
        this.file = ids;
        this.records = views;
        this.loaded = false;
        this.recordCount = 1;
        // Every view must share one layout id, the same limit of 1 this constructor gives
        // recordCount; two distinct ids fail with a message naming the count.
        if (ids.length == views.length) {
            final ArrayList list3 = new ArrayList<Integer>(views.length);
            for (int i = 0; i < views.length; ++i) {
                list3.add(views[i].getLayoutId());
            }
            final int size = CollectionUtils.toSet(list3).size();
            if (size > 1) {
                ArgumentErrors.raise(StringConcat.join("View type count is set to 1, but the collection contains ", size, " different layout ids"));
                throw null;
            }
            return;
        }
        ArgumentUtils.throwIllegalState("RemoteCollectionItems has different number of ids and views");
        throw null;
    }
    
    public FileRecordStore(final RecordSource records, final Feature[] file, final boolean b, final int recordCount) {
        super();
        this.records = records;
        this.file = file;
        this.loaded = (file != null && b);
        this.recordCount = recordCount;
    }
    
    public FileRecordStore(final Context context, final GestureCallback file) {
        super();
        this.file = file;
        this.recordCount = 0;
        this.records = new GestureDetector(context, new StoreGestureListener(this));
    }
    
    /**
     * Reads in a fixed order the writing side must match: array length, the long array, a
     * RemoteViews array of that length, an int where 1 means true, then an int count. Any null
     * view is rejected.
     */
    public FileRecordStore(final Parcel parcel) {
        this.file = new long[parcel.readInt()];
        parcel.readLongArray((long[])this.file);
        final RemoteViews[] array = new RemoteViews[((long[])this.file).length];
        parcel.readTypedArray(array, RemoteViews.CREATOR);
        for (int length = array.length, i = 0; i < length; ++i) {
            if (array[i] == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("null element found in ");
                sb.append(array);
                sb.append(".");
                throw new IllegalArgumentException(sb.toString());
            }
        }
        this.records = array;
        this.loaded = parcel.readInt() == 1;
        this.recordCount = parcel.readInt();
    }
    
    public static boolean isValidRecord(final StoreRecord record) {
        // Comparing the absolute value with Float.MAX_VALUE rejects NaN, since any comparison with
        // NaN is false, and both infinities.
        return record.id >= 0 && record.createdAt > 0L && Math.abs(record.x) <= Float.MAX_VALUE && Math.abs(record.y) <= Float.MAX_VALUE && Math.abs(record.z) <= Float.MAX_VALUE && record.flags >= 0;
    }
    
    /**
     * Each entry is 36 data bytes followed by their CRC32 as an int, 40 bytes in all. Returns null
     * on a checksum mismatch or a wrong header, which load treats as the end of the log; a short
     * read throws EOFException instead.
     */
    public static StoreRecord readRecord(final DataInputStream dataInputStream) throws IOException {
        final byte[] b = new byte[36];
        dataInputStream.readFully(b);
        final int int1 = dataInputStream.readInt();
        final CRC32 crc32 = new CRC32();
        crc32.update(b);
        if (int1 != (int)crc32.getValue()) {
            return null;
        }
        final ByteBuffer order = ByteBuffer.wrap(b).order(ByteOrder.BIG_ENDIAN);
        // The header is a fixed marker int followed by format version 1; the remaining reads
        // follow the write order in writeRecord.
        if (order.getInt() != 1397379633 || order.getInt() != 1) {
            return null;
        }
        return new StoreRecord(order.getInt(), order.getLong(), order.getFloat(), order.getFloat(), order.getFloat(), order.getInt());
    }
    
    public static void writeRecord(final DataOutputStream dataOutputStream, final StoreRecord record) throws IOException {
        // Layout: marker 4, version 4, id 4, createdAt 8, x, y and z 4 each, flags 4, for 36
        // bytes.
        final byte[] array = ByteBuffer.allocate(36).order(ByteOrder.BIG_ENDIAN).putInt(1397379633).putInt(1).putInt(record.id).putLong(record.createdAt).putFloat(record.x).putFloat(record.y).putFloat(record.z).putInt(record.flags).array();
        dataOutputStream.write(array);
        final CRC32 crc32 = new CRC32();
        crc32.update(array);
        dataOutputStream.writeInt((int)crc32.getValue());
    }
    
    public synchronized void upsertRecords(final ArrayList list) {
        try {
            this.load();
            final ArrayList list2 = new ArrayList();
            for (final Object item : list) {
                final StoreRecord record = (StoreRecord)item;
                if (!isValidRecord(record)) {
                    continue;
                }
                // Compared against the map as it stood before this call, so two entries with the
                // same id in one list are both appended and the later one ends up in the map.
                final StoreRecord stored = (StoreRecord)((TreeMap)this.records).get(record.id);
                StoreRecord merged = record;
                if (stored != null) {
                    // keeps the creation time of the record already on disk
                    merged = new StoreRecord(record.id, stored.createdAt, record.x, record.y, record.z, record.flags);
                }
                // Records equal to the stored one, by StoreRecord.equals, are skipped, so
                // repeating the same upsert does not grow the file.
                if (merged.equals(stored)) {
                    continue;
                }
                list2.add(merged);
            }
            if (list2.isEmpty()) {
                return;
            }
            final File parentFile = ((File)this.file).getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Append mode leaves older entries for the same ids in the file; load replays entries
            // in file order, so the newest put wins.
            final FileOutputStream fileOutputStream = new FileOutputStream((File)this.file, true);
            try {
                final DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(fileOutputStream));
                try {
                    final Iterator iterator2 = list2.iterator();
                    while (iterator2.hasNext()) {
                        writeRecord(dataOutputStream, (StoreRecord)iterator2.next());
                    }
                    dataOutputStream.flush();
                    // Syncing before the map is touched means memory never shows a record the file
                    // may lack.
                    fileOutputStream.getFD().sync();
                }
                catch (final Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(dataOutputStream, t);
                    throw t;
                }
                dataOutputStream.close();
            }
            catch (final Throwable t2) {
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, t2);
                throw t2;
            }
            fileOutputStream.close();
            final Iterator iterator3 = list2.iterator();
            while (iterator3.hasNext()) {
                final StoreRecord written = (StoreRecord)iterator3.next();
                ((TreeMap)this.records).put(written.id, written);
            }
            this.recordCount += list2.size();
            // Compacts once the file holds more than twice the live records plus 64, e.g. 185
            // entries for 60 live ids.
            if (this.recordCount > ((TreeMap)this.records).size() * 2 + 64) {
                this.compact();
            }
            list2.size();
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public synchronized void clear2() {
        try {
            ((TreeMap)this.records).clear();
            this.recordCount = 0;
            // Marked loaded so the next call does not re-read a file that is about to be removed.
            this.loaded = true;
            // When delete fails, reopening without append truncates the file to zero length
            // instead.
            if (((File)this.file).exists() && !((File)this.file).delete()) {
                final FileOutputStream fileOutputStream = new FileOutputStream((File)this.file, false);
                try {
                    fileOutputStream.getFD().sync();
                }
                catch (final Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);
                    throw t;
                }
                fileOutputStream.close();
            }
            // Also removes any compaction temp file left behind.
            new File(((File)this.file).getParentFile(), ((File)this.file).getName() + ".tmp").delete();
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Writes every map value, in ascending id order, to name.tmp beside the file, syncs it and
     * renames it over the file. On a failed rename the temp file is deleted and recordCount is
     * left as it was, so the threshold check fires again on a later write or load.
     */
    public void compact() throws IOException {
        final TreeMap<Integer, StoreRecord> treeMap = (TreeMap<Integer, StoreRecord>)this.records;
        final File file = (File)this.file;
        final File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        final File file2 = new File(file.getParentFile(), file.getName() + ".tmp");
        final FileOutputStream fileOutputStream = new FileOutputStream(file2, false);
        try {
            final DataOutputStream dataOutputStream = new DataOutputStream(new BufferedOutputStream(fileOutputStream));
            try {
                final Iterator<StoreRecord> iterator2 = treeMap.values().iterator();
                while (iterator2.hasNext()) {
                    writeRecord(dataOutputStream, iterator2.next());
                }
                dataOutputStream.flush();
                fileOutputStream.getFD().sync();
            }
            catch (final Throwable t) {
                kotlin.io.CloseableKt.closeFinally(dataOutputStream, t);
                throw t;
            }
            dataOutputStream.close();
        }
        catch (final Throwable t2) {
            kotlin.io.CloseableKt.closeFinally(fileOutputStream, t2);
            throw t2;
        }
        fileOutputStream.close();
        if (file2.renameTo(file)) {
            this.recordCount = treeMap.size();
        }
        else {
            file2.delete();
        }
    }
    
    public void load() {
        try {
            final TreeMap<Integer, StoreRecord> treeMap = (TreeMap<Integer, StoreRecord>)this.records;
            final File file = (File)this.file;
            if (this.loaded) {
                return;
            }
            // Cleared before reading and marked loaded only after, so a failure partway through is
            // retried from scratch on the next call.
            treeMap.clear();
            this.recordCount = 0;
            if (file.isFile()) {
                final DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
                try {
                    while (true) {
                        try {
                            final StoreRecord record = readRecord(dataInputStream);
                            // A bad checksum or header ends reading; entries after it are removed
                            // by the truncation below.
                            if (record == null) {
                                break;
                            }
                            // Counted even when isValidRecord rejects it, since it still fills 40
                            // bytes of the file.
                            ++this.recordCount;
                            if (isValidRecord(record)) {
                                treeMap.put(record.id, record);
                            }
                            continue;
                        }
                        catch (final EOFException ex) {}
                        break;
                    }
                }
                catch (final Throwable t) {
                    kotlin.io.CloseableKt.closeFinally(dataInputStream, t);
                    throw t;
                }
                dataInputStream.close();
                // drops a partly written or corrupt tail
                final long n = this.recordCount * 40L;
                // For example, three good entries plus a 17-byte torn write make 137 bytes, cut
                // back to 120.
                if (file.length() != n) {
                    final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                    try {
                        randomAccessFile.setLength(n);
                    }
                    catch (final Throwable t2) {
                        kotlin.io.CloseableKt.closeFinally(randomAccessFile, t2);
                        throw t2;
                    }
                    randomAccessFile.close();
                }
                // Same threshold as in upsertRecords; 200 entries for 60 live ids exceed 184 and
                // trigger a rewrite.
                if (this.recordCount > treeMap.size() * 2 + 64) {
                    this.compact();
                }
            }
            this.loaded = true;
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Returns the smallest id in [max(i, 1), n) absent from the map, or null when all are taken or
     * the range is empty. With ids {1, 2, 4}, i = 0 and n = 10, the search starts at 1 and returns
     * 3.
     */
    public Integer findAvailableId(final int i, final int n) {
        synchronized (this) {
            this.load();
            int j = i;
            if (i < 1) {
                j = 1;
            }
            while (j < n) {
                if (!((TreeMap)this.records).containsKey(j)) {
                    return j;
                }
                ++j;
            }
            return null;
        }
    }
    
    public synchronized List getRecords() {
        this.load();
        // TreeMap values come out in ascending id order.
        return CollectionUtils.toList(((TreeMap)this.records).values());
    }
    
    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown unchanged;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...), and it
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
