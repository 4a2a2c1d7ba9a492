// Stand-in for a Compose node whose draw pass result is read back (renamed internal): the result of its last draw dispatch (null before one).
package unnamed;

public class DrawDispatchNode {
    public Object result;
}
