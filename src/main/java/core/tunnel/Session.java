/*
 * An empty interface that declares no methods.
 */
package core.tunnel;

public interface Session {
}
