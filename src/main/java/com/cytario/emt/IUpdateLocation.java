/*
 * Callback MyLocation calls when a location lookup ends, found or not.
 */
package com.cytario.emt;

public interface IUpdateLocation {
	public void updateLatLng();
}
