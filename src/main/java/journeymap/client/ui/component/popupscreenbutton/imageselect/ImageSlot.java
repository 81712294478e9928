package journeymap.client.ui.component.popupscreenbutton.imageselect;

import journeymap.client.render.backend.RenderContext;
import journeymap.client.render.draw.DrawUtil;
import journeymap.client.texture.TextureCache;
import journeymap.client.ui.component.widgets.ColoredImageWidget;

import net.minecraft.class_1043;
import net.minecraft.class_2585;
import net.minecraft.class_2960;

import org.jetbrains.annotations.NotNull;

/**
 * An image cell whose natural order is by full resource location. ImageSelectionScreen sorts by
 * fileName() instead.
 */
public class ImageSlot extends ColoredImageWidget.Image implements Comparable<ImageSlot> {

    private class_2960 image;
    private String searchAlias;
    private final boolean tintable;

    protected ImageSlot(class_2960 imageLocation, int width, int height, boolean tintable, int color) {
        // A non-tintable image always gets -1 and ignores the color passed in.
        super(0, 0, width, height, resolveTexture(imageLocation), width, height, tintable ? color : -1, false);
        this.image = imageLocation;
        this.tintable = tintable;
        setTooltip(new class_2585(this.image.toString()));
    }

    /**
     * Resolves the provided location into a texture. If it can't be found, the waypoint texture is returned.
     */
    private static class_1043 resolveTexture(class_2960 location) {
        var texture = TextureCache.getTexture(location);
        // Missing textures fall back to the waypoint texture. If that texture is also missing,
        // null is returned.
        if (texture == null) texture = TextureCache.getTexture(TextureCache.Waypoint);
        return texture;
    }

    public class_2960 getImage() {
        return this.image;
    }

    /**
     * Returns if this image is tintable (monochrome)
     */
    public boolean isTintable() {
        return this.tintable;
    }

    /**
     * @return the last part of the image's resource path
     */
    public String fileName() {
        // For a path "a/b/c" this returns "c". A path without a slash is returned whole.
        String[] bits = this.image.method_12832().split("/");
        return bits[bits.length - 1];
    }

    /**
     * Provide a name by which the image will be searched if different from the file name.
     */
    public void setSearchAlias(String name) {
        this.searchAlias = name;
    }

    /**
     * Used to test if an image matches the search term by its file name or search alias
     * @param lowerSearch The search term, with the case set to lower case
     * @return If this image slot should be returned from the user's search text.
     */
    public boolean matchesSearch(String lowerSearch) {
        // The file name is lowercased here, but lowerSearch is not, so callers must lowercase it
        // first.
        if (fileName().toLowerCase().contains(lowerSearch)) return true;
        return searchAlias != null && searchAlias.toLowerCase().contains(lowerSearch);
    }

    @Override
    public int compareTo(final @NotNull ImageSlot o) {
        return this.image.method_12833(o.image);
    }

    @Override
    protected void drawOutline(RenderContext context, int mouseX, int mouseY, float partialTick) {
        // The outer 2-pixel frame is light and the inner 1-pixel frame is dark. For a 16x16 slot
        // they are 20x20 at -2 and 18x18 at -1.
        DrawUtil.drawRectangle(context, getX() - 2, getY() - 2,
                method_25368() + 4, method_25364() + 4, 0xc0c0c0, 0.7f);
        DrawUtil.drawRectangle(context, getX() - 1, getY() - 1,
                method_25368() + 2, method_25364() + 2, 0x404040, 0.9f);
    }

    /**
     * Changing the image keeps the current tint, and the tooltip is updated to the new identifier.
     */
    public void setImage(class_2960 image) {
        this.image = image;
        setTexture(resolveTexture(image));
        setTooltip(new class_2585(image.toString()));
    }
}
