package journeymap.client.render.draw;

import com.mojang.blaze3d.systems.RenderSystem;
import journeymap.client.render.backend.RenderContext;

import net.minecraft.class_1043;
import net.minecraft.class_332;

public class DrawUtil {

    public static void drawRectangle(RenderContext context, int x, int y, int width, int height, int rgb, float alpha) {
        class_332.method_25294(context.matrixStack(), x, y, x + width, y + height, (int) (alpha * 255) << 24 | rgb & 0xffffff);
    }

    /**
     * Draws the texture tinted with the rgb color
     */
    public static void drawColoredImage(RenderContext context, class_1043 texture, int rgb, int x, int y, int width, int height,
                                        int textureWidth, int textureHeight) {
        texture.method_23207();
        RenderSystem.color4f((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, 1f);
        class_332.method_25290(context.matrixStack(), x, y, 0, 0, width, height, textureWidth, textureHeight);
        RenderSystem.color4f(1f, 1f, 1f, 1f);
    }
}
