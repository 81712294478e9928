package journeymap.client.render.backend;

import net.minecraft.class_4587;

/**
 * Holds what a draw call draws with
 */
public record RenderContext(class_4587 matrixStack) {
}
