/*
 * Wraps an ArrayList of Category objects kept in insertion order, with index-based access,
 * clearing, and bulk appending from another manager.
 */
package com.cytario.emt.model;

import java.util.ArrayList;

public class CategoryManager {
	private ArrayList<Category> categoryList = new ArrayList<Category>();

	public int getSize() {
		return categoryList.size();
	}

	public void addCategory(Category category) {
		categoryList.add(category);
	}

	/**
	 * Positions are zero-based; an out-of-range position throws IndexOutOfBoundsException from
	 * ArrayList.
	 */
	public Category getCategoryAt(int position) {
		return categoryList.get(position);
	}

	public void setCategoryAt(int position, Category category) {
		categoryList.set(position, category);
	}

	public void removeCategoryAt(int position) {
		categoryList.remove(position);
	}

	/**
	 * Returns the live list, so changes made through it alter this manager.
	 */
	public ArrayList<Category> getCategoryList() {
		return categoryList;
	}

	public void Clear() {
		categoryList.clear();
	}

	public void addCollection(CategoryManager subCategoryManager) {
		categoryList.addAll(subCategoryManager.getCategoryList());
	}

}
