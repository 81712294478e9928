package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Minecraft's NativeImage: it keeps the bytes it read. */
public class class_1011 {
    private final byte[] bytes;

    private class_1011(byte[] bytes) { this.bytes = bytes; }
    /**
     * Takes any bytes; Minecraft's decodes the image and throws IOException when it can't.
     */
    public static class_1011 method_4309(InputStream stream) throws IOException { return new class_1011(stream.readAllBytes()); }
}
