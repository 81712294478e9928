package com.mojang.blaze3d.systems;

/** Stand-in for Minecraft's RenderSystem; it draws nothing. */
public class RenderSystem {
    /**
     * Does nothing here, unlike Minecraft's, which sets the draw color.
     */
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
