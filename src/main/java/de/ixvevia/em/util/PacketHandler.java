/*
 * An empty class with no fields or methods, so it handles nothing itself.
 */
package de.ixvevia.em.util;

public class PacketHandler {
}
