// Stand-in for Forge's NetworkEvent (the host): the context a message's handler gets.
package net.minecraftforge.fml.network;

public class NetworkEvent {
	public static class Context {
		/** Runs the work on the receiving side's main thread; this host has one thread. */
		public void enqueueWork(Runnable work) {
			// Forge's enqueueWork returns a CompletableFuture, whereas this one returns nothing.
			work.run();
		}

		/** This host hands every message it delivers to its handler, so there is nothing to record. */
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}
