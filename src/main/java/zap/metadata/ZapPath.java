/*
 * An empty class with no fields or methods.
 */
package zap.metadata;

public class ZapPath {
}
