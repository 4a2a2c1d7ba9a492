package unnamed;

import java.security.MessageDigest;
import java.util.Locale;

import kotlin.text.Charsets;

/**
 * Settings for a remote upload target. signature derives a short, stable identifier from the
 * normalized URL. isConfigured requires both the enabled flag and a non-blank URL.
 */
public final class CloudConfig {
   public final boolean enabled;
   public final String url;
   public final String secret;
   public final boolean useV3;

   public CloudConfig(String url, String secret, boolean enabled, boolean useV3) {
      this.enabled = enabled;
      this.url = url;
      this.secret = secret;
      this.useV3 = useV3;
   }

   public final String signature() {
      try {
         String normalizedUrl = SensorSessionUtils.normalizeNightscoutUrl(this.url);
         // An empty normalized URL yields a fixed marker instead of a hash.
         if (normalizedUrl.length() == 0) {
            return "NSF-UNCONFIGURED";
         }
         MessageDigest digest = MessageDigest.getInstance("SHA-1");
         Locale locale = Locale.US;
         // Lowercasing with Locale.US makes URLs that differ only in case give the same signature,
         // independent of the device locale.
         String lowerUrl = normalizedUrl.toLowerCase(locale);
         byte[] bytes = lowerUrl.getBytes(Charsets.UTF_8);
         byte[] hash = digest.digest(bytes);
         // Short identifier from the first 6 bytes of the URL hash
         return "NSF-".concat(ListJoiner.joinToString(ByteArrays.take(6, hash), "", null, null, new ByteFormatter(22), 30));
      } catch (Throwable thrown) {
         // Any failure, including a checked one from MessageDigest.getInstance, is rethrown
         // unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   public final boolean isConfigured() {
      // Checks the raw url, not the normalized form used by signature.
      return this.enabled && !StringUtils.isBlank(this.url);
   }

   @Override
   public final boolean equals(Object var1) {
      if (this != var1) {
         if (!(var1 instanceof CloudConfig)) {
            return false;
         }

         CloudConfig var2 = (CloudConfig)var1;
         // All four fields must match; url and secret are compared by content.
         if (this.enabled != var2.enabled || !this.url.equals(var2.url) || !this.secret.equals(var2.secret) || this.useV3 != var2.useV3) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int var2 = Boolean.hashCode(this.enabled);
      // Starts from enabled's hash times 31, mixes in url and then secret, and adds useV3's hash
      // last without a further multiply.
      int var3 = StringHelpers.hashStringMix(StringHelpers.hashStringMix(var2 * 31, this.url, 31), this.secret, 31);
      int var4 = Boolean.hashCode(this.useV3);
      return var3 + var4;
   }

   @Override
   public final String toString() {
      return "Config(enabled=" + this.enabled + ", url=" + this.url + ", secret=" + this.secret + ", useV3=" + this.useV3 + ")";
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable escape without a throws clause; the
      // RuntimeException return type lets callers write throw.
      throw (T) thrown;
   }
}
