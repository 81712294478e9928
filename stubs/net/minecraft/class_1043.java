package net.minecraft;

/** Stand-in for Minecraft's NativeImageBackedTexture; binding it does nothing. */
public class class_1043 {
    /**
     * Drops the image; Minecraft's uploads it as the texture.
     */
    public class_1043(class_1011 image) {}
    public void method_23207() {}
}
