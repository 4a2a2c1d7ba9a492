// Stand-in for Play services' DataHolder (Play services not rebuilt): a parcelled result set with a status code, released with close; its rows are not kept here.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.ParcelReader;
import unnamed.SafeParcelWriter;

import java.io.Closeable;

public final class DataHolder extends AbstractSafeParcelable implements Closeable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Only the status code is kept; the column names, cursor windows and metadata that
                // Play services reads are skipped.
                if (ParcelReader.getFieldId(header) == 3) {
                    statusCode = ParcelReader.readInt(parcel, header);
                } else {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new DataHolder(statusCode);
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };

    public final int statusCode;
    private boolean closed;

    public DataHolder(int statusCode) {
        this.statusCode = statusCode;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /** Releases the holder's data; later calls do nothing. */
    @Override
    public synchronized void close() {
        // Play services also closes its cursor windows here.
        closed = true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 3, statusCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
