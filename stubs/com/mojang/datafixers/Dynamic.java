// Stand-in for Mojang's DataFixerUpper Dynamic (the host): a saved form that a feature's config is read from.
package com.mojang.datafixers;

/**
 * Empty here, unlike DataFixerUpper's Dynamic, which wraps a value together with its DynamicOps.
 */
public class Dynamic<T> {
}
