// Stand-in for the class of the host ResourceHolder kind 17 is made with (renamed internal gh2): no source states it or calls that constructor; the holder only hands it to its kind-23 lambda.
package unnamed;

public interface UnstatedHost {
}
