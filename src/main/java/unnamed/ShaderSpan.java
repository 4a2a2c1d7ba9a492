/*
 * Text span that draws characters with a shared shader and a fixed alpha fraction. Each
 * updateDrawState applies fraction through setTextAlpha and then sets the shader taken from
 * shaderLazy. shaderLazy comes from a ShaderSupplier that receives this span. colorState starts
 * out holding a PackedSize made from a fixed constant.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final State2 colorState;
    public final float fraction;
    public final LazyShader shaderLazy;
    public final SpanStyleHolder spanStyle;

    public ShaderSpan(SpanStyleHolder spanStyle, float fraction) {
        this.spanStyle = spanStyle;
        this.fraction = fraction;
        this.colorState = HelpUiUtils.createStateHolder(new PackedSize(9205357640488583168L));
        this.shaderLazy = Caches.wrap(new ShaderSupplier(4, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        ListArrayUtils.setTextAlpha(textPaint, this.fraction);
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
