/*
 * Abstract base that fixes a session, peer address and options at construction for its subclasses.
 * Each subclass must supply a context, an int of flags, and encode and decode steps that each take
 * a message and return an int.
 */
package auth;

import app.TunnelAddress;
import core.tunnel.Session;
import core.value.ValueBase;
import messaging.MechanismOptions;

public abstract class Mechanism {

    public interface Context {
    }

    protected final Session session;
    protected final TunnelAddress peerAddress;
    protected final MechanismOptions options;

    protected Mechanism(Session session, TunnelAddress peerAddress, MechanismOptions options) {
        this.session = session;
        this.peerAddress = peerAddress;
        this.options = options;
    }

    public abstract Context getContext();

    public abstract int getFlags();

    public abstract int encode(ValueBase msg);

    public abstract int decode(ValueBase msg);
}
