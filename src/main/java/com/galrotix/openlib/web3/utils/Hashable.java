/*
 * Implementing types produce a string form of themselves through encode.
 */
package com.galrotix.openlib.web3.utils;

public interface Hashable {

	public String encode();
}
