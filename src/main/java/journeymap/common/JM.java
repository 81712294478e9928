/*
 * Holds shared constants for the mod: its identifier and display name, external web addresses, the
 * targeted game and loader, and its version split into parts.
 */
package journeymap.common;

public class JM {
    public static String MOD_ID = "journeymap";
    public static String SHORT_MOD_NAME = "JourneyMap";
    public static String DISCORD_URL = "https://discord.gg/eP8gE69";
    public static String DOWNLOAD_URL = "http://minecraft.curseforge.com/projects/journeymap/files/";
    public static String VERSION_URL = "https://forge.curseupdate.com/32274/journeymap";
    public static String WEBSITE_URL = "http://mapmod.example/";
    /**
     * Unlike the addresses above, these two are final and cannot be reassigned.
     */
    public static final String WEB_MAP_CURSEFORGE_DOWNLOAD_URL = "https://www.curseforge.com/minecraft/mc-mods/journeymap-web-map";
    public static final String WEB_MAP_MODRINTH_DOWNLOAD_URL = "https://modrinth.com/mod/journeymap-web-map";

    /**
     * Game version, loader version and loader name together describe the runtime this build
     * targets.
     */
    public static String MC_VERSION = "1.16.5";
    public static String LOADER_VERSION = "0.42.0+1.16";
    public static String LOADER_NAME = "fabric";

    /**
     * The patch part carries its own leading hyphen, so joining the first three parts with dots
     * and appending it gives 6.0.0-beta.2.
     */
    public static String VERSION_MAJOR = "6";
    public static String VERSION_MINOR = "0";
    public static String VERSION_MICRO = "0";
    public static String VERSION_PATCH = "-beta.2";

    // Build-time placeholder token
    public static final String WEBMAP_URL = "@WEBMAP_URL@";

}
