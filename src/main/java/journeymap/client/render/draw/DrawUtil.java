/*
 * Fills a rectangle with alpha packed into the top byte: alpha 0.5 gives 127, so rgb 0x00ff00
 * becomes 0x7f00ff00.
 */
package journeymap.client.render.draw;

import journeymap.client.render.backend.RenderContext;

import net.minecraft.class_332;

public class DrawUtil {

    public static void drawRectangle(RenderContext context, int x, int y, int width, int height, int rgb, float alpha) {
        class_332.method_25294(context.matrixStack(), x, y, x + width, y + height, (int) (alpha * 255) << 24 | rgb & 0xffffff);
    }
}
