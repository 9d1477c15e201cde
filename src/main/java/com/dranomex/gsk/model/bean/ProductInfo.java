package com.dranomex.gsk.model.bean;

/**
 * 会话搜索结果条目：好友（stock 1）或群（stock 为群类型）
 */
public class ProductInfo {

	private int quantity;
	private String code;
	private String brand;
	private String name;
	private String color;
	private int stock;
	private String size;
	private int price;
	private java.util.List<String> tags;

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public java.util.List<String> getTags() {
		return tags;
	}

	public void setTags(java.util.List<String> tags) {
		this.tags = tags;
	}
}
