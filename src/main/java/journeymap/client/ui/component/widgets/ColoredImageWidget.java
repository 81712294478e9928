package journeymap.client.ui.component.widgets;

import java.util.List;

import journeymap.client.render.backend.RenderContext;
import journeymap.client.render.draw.DrawUtil;
import journeymap.client.ui.component.TooltipProvider;

import net.minecraft.class_1043;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_339;
import net.minecraft.class_4587;
import net.minecraft.class_5481;

public class ColoredImageWidget {

    /**
     * A texture drawn tinted with a color, with an outline while it is on
     */
    public abstract static class Image extends class_339 implements TooltipProvider {
        private class_1043 texture;
        private final int textureWidth;
        private final int textureHeight;
        private int color;
        private boolean outline;
        private class_2561 tooltip;

        public Image(int x, int y, int width, int height, class_1043 texture, int textureWidth, int textureHeight, int color, boolean outline) {
            super(x, y, width, height, class_2585.field_24366);
            this.texture = texture;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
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
            RenderContext context = new RenderContext(poseStack);
            if (outline) drawOutline(context, mouseX, mouseY, partialTick);
            DrawUtil.drawColoredImage(context, texture, color, field_22760, field_22761, field_22758, field_22759, textureWidth, textureHeight);
        }
    }
}
