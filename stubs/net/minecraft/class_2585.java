package net.minecraft;

/** Stand-in for Minecraft's LiteralText and MutableText; formatting changes nothing. */
public class class_2585 implements class_2561, class_5481 {
    public static final class_2585 field_24366 = new class_2585("");
    private final String string;

    public class_2585(String string) { this.string = string; }
    public String getString() { return string; }
    public class_2585 method_27661() { return new class_2585(string); }
    /**
     * Ignores the formatting; Minecraft adds it to the style.
     */
    public class_2585 method_27692(class_124 formatting) { return this; }
    public class_5481 method_30937() { return this; }
    public String toString() { return string; }
}
