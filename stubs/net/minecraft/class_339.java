package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget; draws nothing. */
public abstract class class_339 implements class_364 {
    public int field_22760, field_22761;
    public boolean field_22764 = true;
    protected int field_22758, field_22759;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22760 = x; field_22761 = y; field_22758 = width; field_22759 = height;
    }

    public int method_25368() { return field_22758; }
    public int method_25364() { return field_22759; }
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) { if (field_22764) method_25359(matrices, mouseX, mouseY, delta); }
    public void method_25359(class_4587 matrices, int mouseX, int mouseY, float delta) {}
    public void method_25348(double mouseX, double mouseY) {}

    /**
     * Ignores the button and the active state and plays no sound; Minecraft needs button 0 and an
     * active widget, and plays a click.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean over = method_25405(mouseX, mouseY);
        if (over) method_25348(mouseX, mouseY);
        return over;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + field_22758 && mouseY < field_22761 + field_22759;
    }
}
