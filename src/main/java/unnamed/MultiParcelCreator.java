/*
 * Builds one of five parcelable types from a Parcel, chosen by kind; newArray must use the same
 * kind-to-type mapping as createFromParcel. Kinds 2 through 4 read a framed object:
 * validateObjectHeader returns the end position, each field starts with an int header whose low 16
 * bits give the field id, and the loop reads until that end, then checks it with ensureAtEnd.
 * Fields absent from the parcel keep their defaults of 0, false or null.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

import androidx.wear.watchface.data.WatchUiState;

import java.util.ArrayList;

public final class MultiParcelCreator implements Parcelable.Creator {
   // Selects which parcelable type this creator builds.
   public final int kind;

   public MultiParcelCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int kind = this.kind;
      // Declared outside the switch but only assigned in kind 3.
      IBinder binder = null;
      switch (kind) {
         case 0:
            return (WatchUiState)Helpers.readParcelableOf(MultiParcelCreator.class, parcel);
         case 1: {
            // The int is read before the float, matching the parcel's write order even though the
            // constructor takes the float first.
            int ratingStyle = parcel.readInt();
            return new RatingCompat(parcel.readFloat(), ratingStyle);
         }
         case 2: {
            int end = ParcelReader.validateObjectHeader(parcel);
            int intValue = 0;
            boolean flag1 = false;
            boolean flag2 = false;
            boolean flag3 = false;
            boolean flag4 = false;
            ArrayList pairs = null;
            String text = null;
            Long longValue = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Casting to char keeps the low 16 bits of the header as the field id.
               switch ((char)header) {
                  case 1:
                     intValue = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     flag1 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 3:
                     flag2 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 4:
                     flag3 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 5:
                     flag4 = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 6:
                     pairs = ParcelReader.createTypedList(parcel, header, StringBooleanPair.CREATOR);
                     break;
                  case 7:
                     text = ParcelReader.createString(parcel, header);
                     break;
                  case 8: {
                     // A size of 0 encodes a null Long; otherwise checkSize requires 8 bytes
                     // before reading it.
                     int size = ParcelReader.readSize(parcel, header);
                     if (size == 0) {
                        longValue = null;
                     } else {
                        ParcelReader.checkSize(parcel, size, 8);
                        longValue = parcel.readLong();
                     }
                     break;
                  }
                  default:
                     // Unrecognized ids are skipped, so fields from a newer writer do not break
                     // reading.
                     ParcelReader.skipUnknownField(parcel, header);
                     break;
               }
            }

            ParcelReader.ensureAtEnd(parcel, end);
            return new OptionsRecord(intValue, flag1, flag2, flag3, flag4, pairs, text, longValue);
         }
         case 3: {
            int end = ParcelReader.validateObjectHeader(parcel);
            IntentFilter[] filters = null;
            String first = null;
            String second = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 2:
                     binder = ParcelReader.readBinder(parcel, header);
                     break;
                  case 3:
                     filters = (IntentFilter[])ParcelReader.createTypedArray(parcel, header, IntentFilter.CREATOR);
                     break;
                  case 4:
                     first = ParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     second = ParcelReader.createString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
                     break;
               }
            }

            ParcelReader.ensureAtEnd(parcel, end);
            return new ListenerRegistration(binder, filters, first, second);
         }
         // Any kind other than 0 to 3 builds a DescriptorRecord.
         default: {
            int end = ParcelReader.validateObjectHeader(parcel);
            String first = null;
            String second = null;
            NestedRecord nested = null;
            String third = null;
            String fourth = null;
            Float floatValue = null;
            ExtraRecord extra = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char)header) {
                  case 1:
                     first = ParcelReader.createString(parcel, header);
                     break;
                  case 2:
                     second = ParcelReader.createString(parcel, header);
                     break;
                  case 3:
                     nested = (NestedRecord)ParcelReader.createParcelable(parcel, header, NestedRecord.CREATOR);
                     break;
                  case 4:
                     third = ParcelReader.createString(parcel, header);
                     break;
                  case 5:
                     fourth = ParcelReader.createString(parcel, header);
                     break;
                  case 6: {
                     int size = ParcelReader.readSize(parcel, header);
                     // As with the Long field, size 0 means null; otherwise a 4-byte float
                     // follows.
                     if (size == 0) {
                        floatValue = null;
                     } else {
                        ParcelReader.checkSize(parcel, size, 4);
                        floatValue = parcel.readFloat();
                     }
                     break;
                  }
                  case 7:
                     extra = (ExtraRecord)ParcelReader.createParcelable(parcel, header, ExtraRecord.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
                     break;
               }
            }

            ParcelReader.ensureAtEnd(parcel, end);
            return new DescriptorRecord(first, second, nested, third, fourth, floatValue, extra);
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new WatchUiState[size];
         case 1:
            return new RatingCompat[size];
         case 2:
            return new OptionsRecord[size];
         case 3:
            return new ListenerRegistration[size];
         default:
            return new DescriptorRecord[size];
      }
   }
}
