/*
 * Single-method callback that runs a calculation for an int position.
 */
package com.cytario.emt;

public interface IUpdate {
	public void calculate(int position);
}
