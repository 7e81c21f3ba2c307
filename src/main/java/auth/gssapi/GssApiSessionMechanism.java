package auth.gssapi;

import messaging.MechanismOptions;
import core.tunnel.Session;
import core.value.ValueBase;

import app.TunnelAddress;

import auth.Mechanism;

/**
 * The constructor always throws, so the overrides below never run.
 */
public class GssApiSessionMechanism extends Mechanism {

  /**
   * Always throws, as the GSSAPI mechanism is not supported.
   *
   * @param session  the session
   * @param peerAddress  the peer address
   * @param options      the options for the mechanism
   */
  public GssApiSessionMechanism(Session session, TunnelAddress peerAddress, MechanismOptions options) {
    // Java requires the superclass call first, so the base constructor runs with these arguments
    // before the throw.
    super(session, peerAddress, options);
    throw new UnsupportedOperationException("GSSAPI mechanism is not yet implemented");
  }

  @Override
  public Mechanism.Context getContext() {
    return null;
  }

  @Override
  public int getFlags() {
    return 0;
  }

  @Override
  public int encode(ValueBase msg) {
    return 0;
  }

  @Override
  public int decode(ValueBase msg) {
    return 0;
  }
}
