/*
 * A text field that paints a filled rectangle over its whole bounds before its usual rendering, so
 * the fill sits behind the text; until setFillColor is called, the fill has alpha 0.
 */
package journeymap.client.ui.component;

import journeymap.client.render.backend.RenderContext;
import journeymap.client.render.draw.DrawUtil;

import net.minecraft.class_2585;
import net.minecraft.class_327;
import net.minecraft.class_342;
import net.minecraft.class_4587;

public class SearchTextBox extends class_342 {
    private int fillRgb;
    private float fillAlpha;

    public SearchTextBox(String text, class_327 font, int width, int height) {
        super(font, 0, 0, width, height, new class_2585(text));
        // The given text also becomes the initial content, not only the label.
        method_1852(text);
    }

    public void setFillColor(int rgb, float alpha) {
        this.fillRgb = rgb;
        this.fillAlpha = alpha;
    }

    @Override
    public void method_25359(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
        DrawUtil.drawRectangle(new RenderContext(poseStack), field_22760, field_22761, field_22758, field_22759, fillRgb, fillAlpha);
        super.method_25359(poseStack, mouseX, mouseY, partialTicks);
    }
}
