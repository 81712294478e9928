/*
 * Holds text without Minecraft's length cap or filter check.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's TextFieldWidget; draws nothing. */
public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> changedListener = text -> {};

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) { super(x, y, width, height, message); }
    public String method_1882() { return text; }
    public void method_1863(Consumer<String> changedListener) { this.changedListener = changedListener; }
    public void method_1858(boolean drawsBackground) {}

    public void method_1852(String text) {
        this.text = text;
        changedListener.accept(text);
    }
}
