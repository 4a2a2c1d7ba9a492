// Stand-in for Compose's DrawScope block (renamed internal): what a draw modifier runs with its draw scope.
package unnamed;

public interface DrawAction {
    void draw(Object drawScope);
}
