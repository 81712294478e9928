package net.minecraft;

/** Stand-in for Minecraft's ScreenTexts. */
public class class_5244 {
    public static final class_2561 field_24335 = new class_2588("gui.cancel");
}
