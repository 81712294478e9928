package net.minecraft;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    String getString();
    class_2585 method_27661();
    class_5481 method_30937();
}
