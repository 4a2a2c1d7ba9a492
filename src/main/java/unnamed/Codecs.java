package unnamed;

/**
 * Holds one shared RuleSet, built once at class load from a single Rule.
 */
public abstract class Codecs {
   public static final RuleSet defaultCodec;

   static {
      Rule rule = new Rule(3);
      defaultCodec = new RuleSet(1, rule);
   }
}
