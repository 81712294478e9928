package net.minecraft;

/** Stand-in for Minecraft's TranslatableText: it shows its key. */
public class class_2588 extends class_2585 {
    /**
     * Shows the key, where Minecraft's shows its translation when one exists.
     */
    public class_2588(String key) { super(key); }
}
