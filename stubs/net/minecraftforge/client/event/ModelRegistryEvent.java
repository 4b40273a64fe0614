// Stand-in for Forge's ModelRegistryEvent (the host): the client is loading its models.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
