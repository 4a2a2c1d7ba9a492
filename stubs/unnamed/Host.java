// Stand-in for the Compose host object that a codec set is built for (renamed internal).
package unnamed;

public class Host {
}
