// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<class_8710>> RECEIVERS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, (PlayPayloadHandler<class_8710>) handler) == null;
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric's Context also offers client() and player(); this stub gives only responseSender().
     */
    public interface Context {
        PacketSender responseSender();
    }

    public interface PacketSender {
        void sendPacket(class_8710 payload);
    }
}
