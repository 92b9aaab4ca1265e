// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * An empty class here, whereas Bukkit's Player is an interface.
 */
public class Player extends CommandSender {
}
