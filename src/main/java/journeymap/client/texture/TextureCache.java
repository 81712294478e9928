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
     * @return the texture read once from assets/namespace/path on the class path, or null where there is no image
     */
    public static class_1043 getTexture(class_2960 location) {
        return textures.computeIfAbsent(location, TextureCache::read);
    }

    private static class_1043 read(class_2960 location) {
        String path = "/assets/" + location.method_12836() + "/" + location.method_12832();
        try (InputStream stream = TextureCache.class.getResourceAsStream(path)) {
            return stream == null ? null : new class_1043(class_1011.method_4309(stream));
        } catch (IOException e) {
            return null;
        }
    }
}
