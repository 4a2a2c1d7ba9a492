// Stand-in for a Compose defaults holder that Dimens reads only to have it initialized (raw name kept: nothing states its content).
package unnamed;

public final class f10 {
    public static int a;
}
