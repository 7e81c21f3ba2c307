/*
 * An empty class: no fields or methods, so instances carry no state.
 */
package app;

public class TunnelAddress {
}
