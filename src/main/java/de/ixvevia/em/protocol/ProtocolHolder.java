/*
 * Bundles ProtocolLib's manager with one PacketHandler so both are created together and reached
 * through the two getters.
 */
package de.ixvevia.em.protocol;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import de.ixvevia.em.util.PacketHandler;

public class ProtocolHolder {
    private ProtocolManager protocolManager;
    private PacketHandler handler;

    /**
     * Each instance builds its own PacketHandler, while the manager comes from ProtocolLib's
     * static accessor.
     */
    public ProtocolHolder() {
        this.protocolManager = ProtocolLibrary.getProtocolManager();
        this.handler = new PacketHandler();
    }
    
    public ProtocolManager getProtocolManager() {
        return this.protocolManager;
    }
    
    public PacketHandler getHandler() {
        return this.handler;
    }
}
