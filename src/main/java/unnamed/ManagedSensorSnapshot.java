/*
 * Holds one immutable glucose reading, its time, glucose, raw and calibrated values, rate and
 * sensor generation, with value equality and hashing over all six fields. The five-argument
 * constructor stores NaN as the calibrated value.
 */
package unnamed;

public final class ManagedSensorSnapshot {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ManagedSensorSnapshot)) {
         return false;
      } else {
         ManagedSensorSnapshot snapshot = (ManagedSensorSnapshot)other;
         if (this.timeMillis != snapshot.timeMillis) {
            return false;
         } else if (Float.compare(this.glucoseValue, snapshot.glucoseValue) != 0) {
            return false;
         } else if (Float.compare(this.rawGlucoseValue, snapshot.rawGlucoseValue) != 0) {
            return false;
         } else if (Float.compare(this.calibratedGlucoseValue, snapshot.calibratedGlucoseValue) != 0) {
            return false;
         } else if (Float.compare(this.rate, snapshot.rate) != 0) {
            return false;
         } else {
            return this.sensorGen == snapshot.sensorGen;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The same six fields as equals feed the hash, so equal snapshots hash alike.
      int hash = Long.hashCode(this.timeMillis) * 31;
      hash = StringHelpers.hashFloatMix(this.glucoseValue, hash, 31);
      hash = StringHelpers.hashFloatMix(this.rawGlucoseValue, hash, 31);
      hash = StringHelpers.hashFloatMix(this.calibratedGlucoseValue, hash, 31);
      hash = StringHelpers.hashFloatMix(this.rate, hash, 31);
      // sensorGen is added last without a further multiply by 31.
      return Integer.hashCode(this.sensorGen) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = Helpers.buildWithFloat("ManagedSensorCurrentSnapshot(timeMillis=", this.timeMillis, ", glucoseValue=", this.glucoseValue);
      Helpers.appendStringsAndFloats(builder, ", rawGlucoseValue=", this.rawGlucoseValue, ", calibratedGlucoseValue=", this.calibratedGlucoseValue);
      builder.append(", rate=");
      builder.append(this.rate);
      builder.append(", sensorGen=");
      builder.append(this.sensorGen);
      builder.append(")");
      return builder.toString();
   }

   public final float glucoseValue;
   public final float rawGlucoseValue;
   public final float calibratedGlucoseValue;
   public final float rate;
   public final int sensorGen;
   public final long timeMillis;

   // Snapshot without a calibrated value.
   public ManagedSensorSnapshot(float glucoseValue, float rawGlucoseValue, float rate, int sensorGen, long timeMillis) {
      this(glucoseValue, rawGlucoseValue, Float.NaN, rate, sensorGen, timeMillis);
   }

   public ManagedSensorSnapshot(float glucoseValue, float rawGlucoseValue, float calibratedGlucoseValue, float rate, int sensorGen, long timeMillis) {
      this.timeMillis = timeMillis;
      this.glucoseValue = glucoseValue;
      this.rawGlucoseValue = rawGlucoseValue;
      this.calibratedGlucoseValue = calibratedGlucoseValue;
      this.rate = rate;
      this.sensorGen = sensorGen;
   }
}
