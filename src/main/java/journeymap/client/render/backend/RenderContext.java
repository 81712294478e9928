/*
 * Carries the class_4587 matrix stack to drawing helpers as one value.
 */
package journeymap.client.render.backend;

import net.minecraft.class_4587;

public record RenderContext(class_4587 matrixStack) {
}
