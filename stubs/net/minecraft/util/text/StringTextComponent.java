// Stand-in for Minecraft's StringTextComponent (the host): plain text.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	/**
	 * The text is dropped here; Minecraft's keeps it.
	 */
	public StringTextComponent(String text) {
	}
}
