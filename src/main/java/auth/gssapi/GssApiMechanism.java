package auth.gssapi;

import messaging.MechanismOptions;
import core.value.ValueBase;

import auth.Mechanism;

/**
 * The constructor always throws, so no instance can exist and the overrides below are never
 * called.
 */
public class GssApiMechanism extends Mechanism {

  /**
   * Always throws, as the GSSAPI mechanism is not supported.
   *
   * @param options      the options for the mechanism
   */
  public GssApiMechanism(MechanismOptions options) {
    super(null, null, options);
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
