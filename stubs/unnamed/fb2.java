// Stand-in for the receiver of an empty default Compose lambda (raw name kept: its only caller checks the type and reads nothing that would tell which class it is).
package unnamed;

public class fb2 {
}
