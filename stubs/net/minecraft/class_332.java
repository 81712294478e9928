package net.minecraft;

/** Stand-in for Minecraft's DrawableHelper; draws nothing. */
public class class_332 {
    /**
     * Empty; Minecraft fills this rectangle.
     */
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {}
    public static void method_25290(class_4587 matrices, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
}
