// Stand-in for Compose's DoubleFunction (renamed internal): a colour-space transfer function, double to double.
package unnamed;

public interface TransferFunction {
    double applyTransfer(double x);
}
