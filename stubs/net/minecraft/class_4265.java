package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ElementListWidget; draws nothing of its own. */
public abstract class class_4265<E extends class_4265.class_4266> implements class_4069 {
    private final List<E> entries = new ArrayList<>();
    private double scrollAmount;
    protected int field_19085, field_19086, field_19088, field_19087, field_22741;

    public class_4265(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        field_19085 = top; field_19086 = bottom; field_19087 = width; field_22741 = itemHeight;
    }

    public void method_25323(int width, int height, int top, int bottom) {
        field_19085 = top; field_19086 = bottom; field_19088 = 0; field_19087 = width;
    }

    protected void method_25314(List<E> newEntries) {
        entries.clear();
        entries.addAll(newEntries);
    }

    public List<E> method_25396() { return entries; }
    public double method_25341() { return scrollAmount; }
    protected int method_25337(int index) { return field_19085 + 4 - (int) scrollAmount + index * field_22741; }

    public void method_25307(double amount) {
        scrollAmount = Math.max(0, Math.min(amount, entries.size() * field_22741 - (field_19086 - field_19085 - 4)));
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseY >= field_19085 && mouseY <= field_19086 && mouseX >= field_19088 && mouseX <= field_19087;
    }

    public boolean method_25401(double mouseX, double mouseY, double amount) {
        method_25307(scrollAmount - amount * field_22741 / 2.0);
        return true;
    }

    /**
     * Unlike Minecraft, every entry is drawn, even off-screen, at the list's left edge with its
     * full width, and hover comes from the entry's own mouse-over test, which stays false unless
     * an entry overrides it.
     */
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < entries.size(); i++) {
            entries.get(i).method_25343(matrices, i, method_25337(i), field_19088, field_19087 - field_19088, field_22741 - 4,
                    mouseX, mouseY, entries.get(i).method_25405(mouseX, mouseY), delta);
        }
    }

    public abstract static class class_4266 implements class_4069 {
        public abstract void method_25343(class_4587 matrices, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);
    }
}
