/*
 * Plain holder for a craft category's numeric id and display name, with getters and setters and no
 * validation.
 */
package com.dranomex.gsk.ui.activity.knowledge;

public class CraftCategory {
	private int categoryId;
	private String categoryName;

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryName() {
		return categoryName;
	}

}
