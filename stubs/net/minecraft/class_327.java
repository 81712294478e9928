package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: characters are 6 pixels wide; it draws nothing. */
public class class_327 {
    public final int field_2000 = 9;

    /**
     * Every character is 6 wide; Minecraft's measures each glyph.
     */
    public int method_27525(class_2561 text) { return text.getString().length() * 6; }
    public int method_30881(class_4587 matrices, class_2561 text, float x, float y, int color) { return (int) x + method_27525(text); }
}
