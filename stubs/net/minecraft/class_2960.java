package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public class class_2960 {
    private final String namespace, path;

    /**
     * No validity check; Minecraft throws on invalid characters.
     */
    public class_2960(String namespace, String path) { this.namespace = namespace; this.path = path; }
    public String method_12836() { return namespace; }
    public String method_12832() { return path; }
    public int method_12833(class_2960 other) { return toString().compareTo(other.toString()); }
    public boolean equals(Object o) { return o instanceof class_2960 && toString().equals(o.toString()); }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return namespace + ":" + path; }
}
