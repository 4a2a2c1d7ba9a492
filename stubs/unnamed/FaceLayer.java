// Stand-in for AndroidX Wear's WatchFaceLayer (renamed internal): the layers a style setting can affect.
package unnamed;

public enum FaceLayer {
    BASE,
    COMPLICATIONS,
    COMPLICATIONS_OVERLAY
}
