/*
 * An empty interface that adds no methods to a class implementing it.
 */
package app.decode;

public interface ByteDecoder {
}
