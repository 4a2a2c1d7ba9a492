/*
 * Serves as one small callback object for three interfaces, holding a kind code, plus static
 * helpers that only throw or read a configuration field.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.NoSuchElementException;

public final class MeasureKind implements HorizontalAligner, CancelHandle, PointBuilder {
   public final int kind;

   public MeasureKind(int kind) {
      this.kind = kind;
   }

   public static int fontWeightAdjustment(Configuration configuration) {
      return configuration.fontWeightAdjustment;
   }

   public static void throwIllegalArgument() {
      throw new IllegalArgumentException();
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   /**
    * The value is appended to the caller's builder before it becomes the exception message.
    */
   public static void appendAndThrow(StringBuilder builder, Object value) {
      builder.append(value);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   @Override
   public int computeMirroredOffset(int offset, LayoutDirection layoutDirection) {
      float multiplier;
      if (layoutDirection == LayoutDirection.Ltr) {
         multiplier = -1.0F;
      } else {
         multiplier = 1.0F;
      }

      // With Ltr the multiplier gives 0 for any offset; otherwise the result is round(2 * offset /
      // 2), e.g. 7 stays 7.
      return Math.round((1.0F + multiplier) * ((float)offset / 2.0F));
   }

   /**
    * Cancelling is a no-op.
    */
   @Override
   public void cancel() {
   }

   @Override
   public int[] buildPoints(AnimatedView animator, int startX, int startY) {
      // Every kind, including unlisted ones, returns the start point unchanged, and the animator
      // is not used.
      switch (this.kind) {
         case 17:
            return new int[]{startX, startY};
         case 20:
            return new int[]{startX, startY};
         case 22:
            return new int[]{startX, startY};
         case 23:
            return new int[]{startX, startY};
         case 26:
            return new int[]{startX, startY};
         default:
            return new int[]{startX, startY};
      }
   }
}
