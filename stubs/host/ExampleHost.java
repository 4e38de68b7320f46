// Example host: plays the Fabric client and the server.
package host;

import com.example.modcheck.ClientModCheck;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public class ExampleHost {
    public static void main(String[] args) {
        FabricLoader.getInstance().loadedMods.addAll(List.of(args[0].split(",")));
        new ClientModCheck().onInitializeClient();
        System.out.println("Server got: " + check(args[1]));
    }

    /**
     * Unlike Fabric, no connection is used: the registered receiver gets the decoded text directly
     * and its reply fills one buffer.
     */
    public static String check(String serverList) {
        class_8710.class_9154<?> id = new class_8710.class_9154<>(class_2960.method_60655("modcheck", "main"));
        class_2540 reply = PacketByteBufs.create();
        class_8710 payload = PayloadTypeRegistry.playS2C().codecs.get(id).decoder().apply(PacketByteBufs.create().method_10814(serverList));
        ClientPlayNetworking.RECEIVERS.get(id).receive(payload,
                () -> response -> PayloadTypeRegistry.playC2S().codecs.get(response.method_56479()).encoder().accept(response, reply));
        return reply.method_19772();
    }
}
