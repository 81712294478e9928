/*
 * A label widget sized at construction from its text: as wide as the font measures it and
 * field_2000 high. It draws that text in white at its position.
 */
package journeymap.client.ui.component.widgets;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_339;
import net.minecraft.class_4587;

public class ColoredStringWidget extends class_339 {
    private final class_2561 text;
    private final class_327 font;

    public ColoredStringWidget(class_2561 text, class_327 font) {
        super(0, 0, font.method_27525(text), font.field_2000, text);
        this.text = text;
        this.font = font;
    }

    @Override
    public void method_25359(class_4587 poseStack, int mouseX, int mouseY, float partialTicks) {
        font.method_30881(poseStack, text, field_22760, field_22761, 0xffffff);
    }
}
