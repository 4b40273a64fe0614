/*
 * Runs code with a temporary log4j appender on the mod's logger and returns the formatted messages
 * it received.
 */
package net.peldafen;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

/** Collects what the mod's logger warns of while some code runs. */
public class Warnings {
	public static List<String> during(Runnable code) {
		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) PyromancerMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		// The level is set to WARN so lower messages are dropped; it is not put back afterwards.
		logger.setLevel(Level.WARN);
		try {
			code.run();
		} finally {
			// Removed in finally so a failing run leaves no appender behind.
			logger.removeAppender(appender);
		}
		return warnings;
	}
}
