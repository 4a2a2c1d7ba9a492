// Stand-in for Play services' MethodInvocation (renamed; Play services not rebuilt): one timed API call reported in telemetry, its method key, result codes, times, caller and service.
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.ParcelReader;
import unnamed.SafeParcelWriter;

public final class Term extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Term> CREATOR = new Parcelable.Creator<Term>() {
        @Override
        public Term createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int methodKey = 0;
            int resultStatusCode = 0;
            int connectionResultStatusCode = 0;
            long startTimeMillis = 0;
            long endTimeMillis = 0;
            String callingModuleId = null;
            String callingEntryPoint = null;
            int serviceId = 0;
            int latencyMillis = -1;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        methodKey = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        resultStatusCode = ParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        connectionResultStatusCode = ParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        startTimeMillis = ParcelReader.readLong(parcel, header);
                        break;
                    case 5:
                        endTimeMillis = ParcelReader.readLong(parcel, header);
                        break;
                    case 6:
                        callingModuleId = ParcelReader.createString(parcel, header);
                        break;
                    case 7:
                        callingEntryPoint = ParcelReader.createString(parcel, header);
                        break;
                    case 8:
                        serviceId = ParcelReader.readInt(parcel, header);
                        break;
                    case 9:
                        latencyMillis = ParcelReader.readInt(parcel, header);
                        break;
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Term(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis,
                    callingModuleId, callingEntryPoint, serviceId, latencyMillis);
        }

        @Override
        public Term[] newArray(int size) {
            return new Term[size];
        }
    };

    public final int methodKey;
    public final int resultStatusCode;
    public final int connectionResultStatusCode;
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final String callingModuleId;
    public final String callingEntryPoint;
    public final int serviceId;
    public final int latencyMillis;

    public Term(int methodKey, int resultStatusCode, int connectionResultStatusCode, long startTimeMillis, long endTimeMillis,
            String callingModuleId, String callingEntryPoint, int serviceId, int latencyMillis) {
        this.methodKey = methodKey;
        this.resultStatusCode = resultStatusCode;
        this.connectionResultStatusCode = connectionResultStatusCode;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.callingModuleId = callingModuleId;
        this.callingEntryPoint = callingEntryPoint;
        this.serviceId = serviceId;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_HEADER);
        SafeParcelWriter.writeInt(parcel, 1, methodKey);
        SafeParcelWriter.writeInt(parcel, 2, resultStatusCode);
        SafeParcelWriter.writeInt(parcel, 3, connectionResultStatusCode);
        SafeParcelWriter.writeLong(parcel, 4, startTimeMillis);
        SafeParcelWriter.writeLong(parcel, 5, endTimeMillis);
        SafeParcelWriter.writeString(parcel, 6, callingModuleId);
        SafeParcelWriter.writeString(parcel, 7, callingEntryPoint);
        SafeParcelWriter.writeInt(parcel, 8, serviceId);
        SafeParcelWriter.writeInt(parcel, 9, latencyMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
