/*
 * Holds one category's id, display order, name, background colour string and its
 * SubCategoryManager as a Serializable bean; ComparatorCategory sorts these objects by
 * categoryOrder.
 */
package com.cytario.emt.model;

import java.io.Serializable;

public class Category implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * -1 marks an id or order that was never set, while the name and colour start as empty strings
	 * rather than null.
	 */
	private int                 categoryId              = -1;
	private int                 categoryOrder           = -1;
	private String              categoryName            = "";
	private String              categoryBackgroundColor = "";
	/**
	 * Has no default, so it stays null until setSubCategoryManager is called.
	 */
	private SubCategoryManager	subCategoryManager;

	public int getCategoryOrder() {
		return categoryOrder;
	}

	public void setCategoryOrder(int categoryOrder) {
		this.categoryOrder = categoryOrder;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryBackgroundColor() {
		return categoryBackgroundColor;
	}

	public void setCategoryBackgroundColor(String categoryBackgroundColor) {
		this.categoryBackgroundColor = categoryBackgroundColor;
	}

	public SubCategoryManager getSubCategoryManager() {
		return subCategoryManager;
	}

	public void setSubCategoryManager(SubCategoryManager subCategoryManager) {
		this.subCategoryManager = subCategoryManager;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

}
