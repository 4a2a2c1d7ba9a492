/*
 * Value holder pairing calibration values with their timestamps, with equality, hashing and text
 * based on array contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class CalibrationBaseline {
   public final float[] values;
   public final long[] timestamps;

   public CalibrationBaseline(float[] values, long[] timestamps) {
      // Both arrays are stored as given, not copied, so a caller changing them later also changes
      // the equals and hashCode results.
      this.values = values;
      this.timestamps = timestamps;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof CalibrationBaseline)) {
            return false;
         }

         CalibrationBaseline var2 = (CalibrationBaseline)var1;
         if (!Arrays.equals(this.values, var2.values) || !Arrays.equals(this.timestamps, var2.timestamps)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int var2 = Arrays.hashCode(this.values) * 31;
      return Arrays.hashCode(this.timestamps) + var2;
   }

   @Override
   public final String toString() {
      return "SibionicsIntegratedCalibrationBaseline(values=" + Arrays.toString(this.values) + ", timestamps=" + Arrays.toString(this.timestamps) + ")";
   }
}
