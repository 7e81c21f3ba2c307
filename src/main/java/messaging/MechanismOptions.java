/*
 * An empty class, so passing one to a mechanism conveys no values.
 */
package messaging;

public class MechanismOptions {
}
