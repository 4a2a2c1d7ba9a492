// Stand-in for AndroidX Wear's PreviewScreenshotParams (renamed internal): how the editor's preview screenshot is rendered, and at what time.
package unnamed;

import java.time.Instant;

public final class RenderParams {
    public final RenderState renderParameters;
    public final Instant instant;

    public RenderParams(RenderState renderParameters, Instant instant) {
        this.renderParameters = renderParameters;
        this.instant = instant;
    }
}
