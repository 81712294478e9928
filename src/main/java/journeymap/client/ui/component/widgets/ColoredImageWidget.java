/*
 * Holds Image, a widget that draws a texture tinted by an RGB color. The image can sit over an
 * outline that subclasses draw, and it offers a single-line tooltip.
 */
package journeymap.client.ui.component.widgets;

import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import journeymap.client.render.backend.RenderContext;
import journeymap.client.ui.component.TooltipProvider;

import net.minecraft.class_1043;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4587;
import net.minecraft.class_5481;

public class ColoredImageWidget {

    public abstract static class Image extends class_339 implements TooltipProvider {
        private class_1043 texture;
        private int color;
        private boolean outline;
        /**
         * Stays null until setTooltip is called; getWrappedTooltip then throws, as does rendering
         * while texture is null.
         */
        private class_2561 tooltip;

        public Image(int x, int y, int width, int height, class_1043 texture, int textureWidth, int textureHeight, int color, boolean outline) {
            super(x, y, width, height, class_2585.field_24366);
            this.texture = texture;
            this.color = color;
            this.outline = outline;
        }

        public void setTexture(class_1043 texture) {
            this.texture = texture;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setOutline(boolean outline) {
            this.outline = outline;
        }

        public void setTooltip(class_2561 tooltip) {
            this.tooltip = tooltip;
        }

        public int getX() {
            return field_22760;
        }

        public int getY() {
            return field_22761;
        }

        @Override
        public List<class_5481> getWrappedTooltip() {
            return List.of(tooltip.method_30937());
        }

        protected abstract void drawOutline(RenderContext context, int mouseX, int mouseY, float partialTick);

        @Override
        public void method_25359(class_4587 poseStack, int mouseX, int mouseY, float partialTick) {
            // The outline is drawn first so that the image covers it.
            if (outline) drawOutline(new RenderContext(poseStack), mouseX, mouseY, partialTick);
            texture.method_23207();
            // Each channel comes from the low 24 bits: 0x123456 gives 18/255, 52/255 and 86/255.
            // The top byte is ignored and alpha is 1.
            RenderSystem.color4f((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, 1f);
            // u and v of 0, with texture size equal to widget size, map the whole texture onto the
            // widget.
            class_332.method_25290(poseStack, field_22760, field_22761, 0, 0, field_22758, field_22759, field_22758, field_22759);
            // Reset to white so that later drawing is not tinted.
            RenderSystem.color4f(1f, 1f, 1f, 1f);
        }
    }
}
