// Stand-in for the owner of a float action that a suspend lambda starts with a speed (renamed internal): what the started task belongs to; no member is read.
package unnamed;

public class FloatActionOwner {
}
