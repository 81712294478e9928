package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen; draws nothing of its own. */
public abstract class class_437 implements class_4069 {
    private final class_2561 title;
    public int field_22789, field_22790;
    protected class_327 field_22793;
    protected final List<class_339> field_22791 = new ArrayList<>();
    protected final List<class_364> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) { this.title = title; }
    public class_2561 method_25440() { return title; }
    protected void method_25426() {}
    public List<class_364> method_25396() { return field_22786; }
    /**
     * Draws no tooltip here, unlike Minecraft, which renders the lines at x, y.
     */
    public void method_25417(class_4587 matrices, List<? extends class_5481> lines, int x, int y) {}

    /**
     * Unlike Minecraft, stores no client reference, only its text renderer.
     */
    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width; field_22790 = height; field_22793 = client.field_1772;
        field_22791.clear(); field_22786.clear();
        method_25426();
    }

    protected <T extends class_339> T method_25411(T button) {
        field_22791.add(button);
        return method_25429(button);
    }

    protected <T extends class_364> T method_25429(T child) {
        field_22786.add(child);
        return child;
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        field_22791.forEach(button -> button.method_25394(matrices, mouseX, mouseY, delta));
    }
}
