/*
 * Three pointer event passes, declared in the order Initial, Main, Final.
 */
package unnamed;

public enum PointerEventPass {
  Initial,

  Main,

  Final,
}
