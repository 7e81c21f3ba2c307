/*
 * Declares one argument-less done() method, usable as a lambda target.
 */
package de.ixvevia.em.util;

public interface Callback {

	public void done();

}
