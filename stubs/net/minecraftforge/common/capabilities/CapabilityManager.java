// Stand-in for Forge's CapabilityManager (the host): registering a capability injects it into every
// static field that the scan data shows marked @CapabilityInject with that type.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/**
	 * The storage is dropped and repeats are allowed here; Forge's manager keeps the storage and
	 * throws when a type is registered again.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(factory);
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(CapabilityInject.class))
						&& Type.getType(type).equals(annotation.getAnnotationData().get("value"))) {
					try {
						Class.forName(annotation.getClassType().getClassName()).getField(annotation.getMemberName()).set(null, capability);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
	}
}
