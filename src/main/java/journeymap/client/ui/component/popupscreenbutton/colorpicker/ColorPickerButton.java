/*
 * A swatch button. Pressing it opens a ColorPickerScreen seeded with the supplier's color at that
 * moment and hands the picker's response to the consumer.
 */
package journeymap.client.ui.component.popupscreenbutton.colorpicker;

import java.util.function.Consumer;
import java.util.function.Supplier;

import journeymap.client.render.backend.RenderContext;
import journeymap.client.render.draw.DrawUtil;
import journeymap.client.ui.component.buttons.Button;

import net.minecraft.class_2585;
import net.minecraft.class_4587;

public class ColorPickerButton extends Button {
    private final Supplier<Integer> color;

    public ColorPickerButton(int width, int height, Supplier<Integer> color, Consumer<ColorPickerScreen.ColorPickerResponse> onResponse) {
        super(width, height, class_2585.field_24366, b -> new ColorPickerScreen(color.get()).display(onResponse));
        this.color = color;
    }

    @Override
    public void method_25359(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
        // Replaces the normal button drawing with the swatch alone, inset 3 pixels on each side
        // and fully opaque whatever the color's top byte holds.
        DrawUtil.drawRectangle(new RenderContext(poseStack), field_22760 + 3, field_22761 + 3, field_22758 - 6, field_22759 - 6, color.get(), 1f);
    }
}
