/*
 * An empty class that holds nothing and runs no code of its own.
 */
package core.tunnel;

public class IoThread {
}
