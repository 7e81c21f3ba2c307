/*
 * A message exposes its content only as a byte array, through toByteArray.
 */
package protocol;

public interface Message {
    byte[] toByteArray();
}
