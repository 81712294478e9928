/*
 * Reads images from the classpath at /assets/<namespace>/<path> and keeps each texture in a static
 * map, so later lookups of the same location return the same object.
 */
package journeymap.client.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import journeymap.common.JM;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;

public class TextureCache {
    public static final class_2960 Waypoint = new class_2960(JM.MOD_ID, "ui/img/waypoint.png");
    private static final Map<class_2960, class_1043> textures = new HashMap<>();

    /**
     * @return the texture at assets/namespace/path, read once, or null where there is none
     */
    public static class_1043 getTexture(class_2960 location) {
        // computeIfAbsent stores nothing when the loader returns null, so a missing or unreadable
        // image is searched for again on every call.
        return textures.computeIfAbsent(location, id -> {
            try (InputStream stream = TextureCache.class.getResourceAsStream("/assets/" + id.method_12836() + "/" + id.method_12832())) {
                return stream == null ? null : new class_1043(class_1011.method_4309(stream));
            } catch (IOException e) {
                return null;
            }
        });
    }
}
