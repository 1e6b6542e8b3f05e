// Stand-in for Compose's colorspace DoubleFunction transfer curve (name used by the app's code: app.color.TransferFunction).
package app.color;

public interface TransferFunction {
    double apply(double x);
}
