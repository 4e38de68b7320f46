// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    /**
     * Queues whole strings, not length-prefixed bytes as Minecraft's buffer does.
     */
    private final ArrayDeque<String> fields = new ArrayDeque<>();

    public class_2540 method_10814(String text) {
        fields.add(text);
        return this;
    }

    public String method_19772() { return fields.remove(); }
}
