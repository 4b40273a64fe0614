// Stand-in for Minecraft's PacketBuffer (the host): the bytes of a network message.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class PacketBuffer {
	/**
	 * Writes never become readable here; Minecraft's buffer reads back what was written to it.
	 */
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private final DataInputStream in;

	public PacketBuffer(byte[] received) {
		in = new DataInputStream(new ByteArrayInputStream(received));
	}

	public byte[] toBytes() {
		return bytes.toByteArray();
	}

	public void writeByte(int value) {
		try {
			out.writeByte(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void writeDouble(double value) {
		try {
			out.writeDouble(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public byte readByte() {
		try {
			return in.readByte();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public double readDouble() {
		try {
			return in.readDouble();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
