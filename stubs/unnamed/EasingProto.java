// Stand-in for Wear ProtoLayout's Easing proto message (renamed internal): an easing, set or not, as a cubic Bézier curve.
package unnamed;

public final class EasingProto {
    private final CubicBezierProto cubicBezier;

    public EasingProto(CubicBezierProto cubicBezier) {
        this.cubicBezier = cubicBezier;
    }

    public boolean hasCubicBezier() {
        return cubicBezier != null;
    }

    public CubicBezierProto getCubicBezier() {
        return cubicBezier;
    }
}
