/*
 * Holds one immutable glucose reading with display and mg/dL values, raw value, trend data, time,
 * sensor and flags. Its helpers format or convert these using the app-wide unit setting
 * (Applic.unit) and native lookups. equals, hashCode and toString cover every constructor field
 * but not the derived value.
 */
package unnamed;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.OutboundApi;

public final class GlucoseReading {
   public final String eventId;
   public final String recipient;
   public final String sensorId;
   public final String primaryText;
   public final double displayValue;
   public final int mgdl;
   public final float autoValue;
   public final int autoMgdl;
   public final float rawValue;
   public final float rateMgdlPerMinute;
   public final int trendIndex;
   public final String trendNameFromInput;
   public final float trendRateMgdlPerMinute;
   public final long timeMillis;
   public final int sensorGen;
   public final int alarm;
   public final boolean test;
   /** The reading in the display unit (displayValue as a float). */
   public final float value;

   public GlucoseReading(String eventId, String recipient, String sensorId, String primaryText, double displayValue, int mgdl, float autoValue, int autoMgdl, float rawValue, float rateMgdlPerMinute, int trendIndex, String trendNameFromInput, float trendRateMgdlPerMinute, long timeMillis, int sensorGen, int alarm, boolean test) {
      this.eventId = eventId;
      this.recipient = recipient;
      this.sensorId = sensorId;
      this.primaryText = primaryText;
      this.displayValue = displayValue;
      this.mgdl = mgdl;
      this.autoValue = autoValue;
      this.autoMgdl = autoMgdl;
      this.rawValue = rawValue;
      this.rateMgdlPerMinute = rateMgdlPerMinute;
      this.trendIndex = trendIndex;
      this.trendNameFromInput = trendNameFromInput;
      this.trendRateMgdlPerMinute = trendRateMgdlPerMinute;
      this.timeMillis = timeMillis;
      this.sensorGen = sensorGen;
      this.alarm = alarm;
      this.test = test;
      this.value = (float) displayValue;
   }

   /**
    * Returns "" for a NaN, infinite, zero or negative autoValue; otherwise it formats with the
    * second argument 1 when Applic.unit is 1 and 0 otherwise.
    */
   public final String formattedAutoValue() {
      boolean valid = false;
      float value = this.autoValue;
      String result;
      if (Math.abs(value) <= Float.MAX_VALUE) {
         if (!(value <= 0.0F)) {
            valid = true;
         }
      }

      if (valid) {
         int n = Applic.unit;
         int mgdl;
         OutboundApi api;
         if (n == 1) {
            mgdl = 1;
            api = OutboundApi.INSTANCE;
         } else {
            mgdl = 0;
            api = OutboundApi.INSTANCE;
         }

         result = api.formatNumber$Common(value, mgdl);
      } else {
         result = "";
      }

      return result;
   }

   /** The reading in mmol/L: mgdl divided by 18.0182, the factor calibratedRawValue uses. */
   public final float getMmol() {
      return this.mgdl / 18.0182F;
   }

   /**
    * Looks the value up natively for this reading's time; any throwable, including a missing
    * native method, yields NaN.
    */
   public final float ioBValue() {
      Object value;
      try {
         value = Natives.getIOBvalue(this.timeMillis);
      } catch (Throwable e) {
         value = new Failure(e);
      }

      Float fallback = Float.NaN;
      return ((Number)(value instanceof Failure ? fallback : value)).floatValue();
   }

   /**
    * The raw value is used only when OutboundApi judges it glucose-scaled; it is multiplied by
    * 18.0182 when Applic.unit is 1 (raw 5.5 gives about 99.1) and returned as is otherwise.
    * Unscaled raw values give NaN.
    */
   public final float calibratedRawValue() {
      float raw = this.rawValue;
      Number value = raw;
      if (!OutboundApi.INSTANCE.rawValueLooksGlucoseScaled(this.sensorId, raw)) {
         value = null;
      }

      if (value != null) {
         float floatValue = value.floatValue();
         return Applic.unit == 1 ? floatValue * 18.0182F : floatValue;
      }

      return Float.NaN;
   }

   /**
    * Tries the given name first, then the name table at trendIndex (indexes outside 0..7 use entry
    * 0), then a native name from rateMgdlPerMinute, and returns "" if that is null.
    */
   public final String trendName() {
      String name = this.trendNameFromInput;
      if (StringUtils.isNullOrEmpty(name)) {
         String[] names = TrendArrow.NAMES;
         int index = this.trendIndex;
         name = names[index < 0 || index > 7 ? 0 : index];
         if (StringUtils.isNullOrEmpty(name)) {
            String xdripName = Natives.getxDripTrendName(this.rateMgdlPerMinute);
            return xdripName == null ? "" : xdripName;
         }
      }

      return name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GlucoseReading) {
            GlucoseReading reading = (GlucoseReading)other;
            // Floating fields are compared with Double.compare and Float.compare, so NaN equals
            // NaN and 0.0 differs from -0.0, matching the boxed hashCode calls below. Only
            // primaryText may be null; the other strings are dereferenced.
            if (this.eventId.equals(reading.eventId) && this.recipient.equals(reading.recipient) && this.sensorId.equals(reading.sensorId) && ObjectsUtil.areEqual(this.primaryText, reading.primaryText) && Double.compare(this.displayValue, reading.displayValue) == 0 && this.mgdl == reading.mgdl && Float.compare(this.autoValue, reading.autoValue) == 0 && this.autoMgdl == reading.autoMgdl && Float.compare(this.rawValue, reading.rawValue) == 0 && Float.compare(this.rateMgdlPerMinute, reading.rateMgdlPerMinute) == 0 && this.trendIndex == reading.trendIndex && this.trendNameFromInput.equals(reading.trendNameFromInput) && Float.compare(this.trendRateMgdlPerMinute, reading.trendRateMgdlPerMinute) == 0 && this.timeMillis == reading.timeMillis && this.sensorGen == reading.sensorGen && this.alarm == reading.alarm && this.test == reading.test) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the same fields as equals in the same order with multiplier 31, so equal readings
      // hash alike.
      int hash = this.eventId.hashCode();
      hash = hash * 31 + this.recipient.hashCode();
      hash = (hash * 31 + this.sensorId.hashCode()) * 31 + (this.primaryText == null ? 0 : this.primaryText.hashCode());
      int fieldHash = Double.hashCode(this.displayValue);
      hash = ((hash * 31 + fieldHash) * 31 + this.mgdl) * 31 + Float.hashCode(this.autoValue);
      hash = (hash * 31 + this.autoMgdl) * 31 + Float.hashCode(this.rawValue);
      hash = (hash * 31 + Float.hashCode(this.rateMgdlPerMinute)) * 31 + this.trendIndex;
      fieldHash = this.trendNameFromInput.hashCode();
      hash = ((hash * 31 + fieldHash) * 31 + Float.hashCode(this.trendRateMgdlPerMinute)) * 31 + Long.hashCode(this.timeMillis);
      hash = hash * 31 + this.sensorGen;
      return (hash * 31 + this.alarm) * 31 + Boolean.hashCode(this.test);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Reading(eventId=");
      builder.append(this.eventId);
      builder.append(", recipient=");
      builder.append(this.recipient);
      builder.append(", sensorId=");
      builder.append(this.sensorId);
      builder.append(", primaryText=");
      builder.append(this.primaryText);
      builder.append(", displayValue=");
      builder.append(this.displayValue);
      builder.append(", mgdl=");
      builder.append(this.mgdl);
      builder.append(", autoValue=");
      builder.append(this.autoValue);
      builder.append(", autoMgdl=");
      builder.append(this.autoMgdl);
      builder.append(", rawValue=");
      builder.append(this.rawValue);
      builder.append(", rateMgdlPerMinute=");
      builder.append(this.rateMgdlPerMinute);
      builder.append(", trendIndex=");
      builder.append(this.trendIndex);
      builder.append(", trendNameFromInput=");
      builder.append(this.trendNameFromInput);
      builder.append(", trendRateMgdlPerMinute=");
      builder.append(this.trendRateMgdlPerMinute);
      builder.append(", timeMillis=");
      builder.append(this.timeMillis);
      builder.append(", sensorGen=");
      builder.append(this.sensorGen);
      builder.append(", alarm=");
      builder.append(this.alarm);
      builder.append(", test=");
      builder.append(this.test);
      builder.append(')');
      return builder.toString();
   }
}
