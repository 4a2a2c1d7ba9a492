// Stand-in for Material Components' EdgeTreatment (renamed internal): how one edge of a shape is drawn; the plain one is a straight line.
package unnamed;

public class ShapeEdge {
}
