// Stand-in for AndroidX core's PictureInPictureModeChangedInfo (renamed internal): whether the activity is in picture-in-picture mode.
package unnamed;

public final class PipModeInfo {
    public final boolean inPictureInPicture;

    public PipModeInfo(boolean inPictureInPicture) {
        this.inPictureInPicture = inPictureInPicture;
    }
}
