/*
 * Sorts SubCategory items by name with case-sensitive String.compareTo, so "Zeta" precedes
 * "apple".
 */
package com.cytario.emt.model;

import java.util.Comparator;

public class ComparatorInfoAlphabet implements Comparator<SubCategory> {

	@Override
	public int compare(SubCategory lhs, SubCategory rhs) {
		return lhs.getName().compareTo(rhs.getName());
	}
}
