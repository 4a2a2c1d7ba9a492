package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.wear.watchface.editor.data.EditorStateWireFormat;

import com.google.android.gms.wearable.AppTheme;

import java.util.ArrayList;

public final class ParcelFactory implements Parcelable.Creator {
    public final int type;

    public ParcelFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        int status = 0;
                        int end = ParcelReader.validateObjectHeader(parcel);
                        while (parcel.dataPosition() < end) {
                            int header = parcel.readInt();
                            if ((char) header != '\u0002') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            status = ParcelReader.readInt(parcel, header);
                        }
                        ParcelReader.ensureAtEnd(parcel, end);
                        return new StatusParcel(status);
                    }
                    int end = ParcelReader.validateObjectHeader(parcel);
                    AppTheme theme = null;
                    int value = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0002') {
                            if (field != '\u0003') {
                                ParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            theme = (AppTheme) ParcelReader.createParcelable(parcel, header, AppTheme.CREATOR);
                            continue;
                        }
                        value = ParcelReader.readInt(parcel, header);
                    }
                    ParcelReader.ensureAtEnd(parcel, end);
                    return new ThemeParcel(value, theme);
                }
                int end = ParcelReader.validateObjectHeader(parcel);
                int value = 0;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != '\u0001') {
                        if (field != '\u0002') {
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        list = ParcelReader.createTypedList(parcel, header, com.google.android.gms.wearable.Term.CREATOR);
                        continue;
                    }
                    value = ParcelReader.readInt(parcel, header);
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableItems(value, list);
            }
            return new RawIntParcel(parcel.readInt());
        }
        return (EditorStateWireFormat) Helpers.readParcelableOf(ParcelFactory.class, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        return new StatusParcel[size];
                    }
                    return new ThemeParcel[size];
                }
                return new ParcelableItems[size];
            }
            return new RawIntParcel[size];
        }
        return new EditorStateWireFormat[size];
    }
}
