// Stand-in for Forge's SimpleChannel (the host): a message sent to a player is encoded to bytes,
// and the copy decoded from them goes to its handler on that player's client.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final List<Object[]> messages = new ArrayList<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		messages.add(new Object[]{index, messageType, encoder, decoder, messageConsumer});
	}

	/**
	 * The target is ignored and the handler runs at once on the calling thread, whereas Forge
	 * sends over the network and calls handlers on its network thread.
	 */
	@SuppressWarnings("unchecked")
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		PacketBuffer sent = new PacketBuffer(new byte[0]);
		for (Object[] registered : messages)
			if (registered[1] == message.getClass()) {
				sent.writeByte((Integer) registered[0]);
				((BiConsumer<MSG, PacketBuffer>) registered[2]).accept(message, sent);
			}
		PacketBuffer received = new PacketBuffer(sent.toBytes());
		byte index = received.readByte();
		for (Object[] registered : messages)
			if ((Integer) registered[0] == index) {
				Object copy = ((Function<PacketBuffer, Object>) registered[3]).apply(received);
				NetworkEvent.Context context = new NetworkEvent.Context();
				((BiConsumer<Object, Supplier<NetworkEvent.Context>>) registered[4]).accept(copy, () -> context);
			}
	}
}
