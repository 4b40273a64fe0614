// Stand-in for Forge's Event (the host): what an event bus carries.
package net.minecraftforge.eventbus.api;

/**
 * This class is empty here, whereas Forge's Event also carries cancellation and a result.
 */
public class Event {
}
