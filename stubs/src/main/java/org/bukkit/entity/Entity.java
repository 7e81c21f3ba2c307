// Stand-in for the Bukkit API's Entity: only a type here.
package org.bukkit.entity;

public interface Entity {
}
