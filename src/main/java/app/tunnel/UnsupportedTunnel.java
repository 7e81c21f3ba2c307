/*
 * A tunnel that cannot be constructed and reports no support for any address, while its callbacks
 * do nothing.
 */
package app.tunnel;

import core.Options;
import core.tunnel.Session;
import core.tunnel.IoThread;

import app.TunnelAddress;

public class UnsupportedTunnel implements core.tunnel.Tunnel
{

    public UnsupportedTunnel(IoThread ioThread, Options options) {
        // This tunnel type can never be instantiated.
        throw new UnsupportedOperationException();
    }


    /**
     * Ignores all three arguments, so every address, role and transport gets false.
     */
    public boolean isSupported(TunnelAddress addr, boolean isClient, boolean isTCP) {
        return false;
    }


    /**
     * The lifecycle hooks have empty bodies, so calling them has no effect.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onError() {

    }


    /**
     * Leaves the session untouched.
     */
    @Override
    public void handle(IoThread ioThread, Session session) {

    }


    @Override
    public void onClose() {

    }
}
