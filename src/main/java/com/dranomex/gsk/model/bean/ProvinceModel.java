/*
 * Holds a province name with its list of City objects.
 */
package com.dranomex.gsk.model.bean;

import java.util.List;

public class ProvinceModel {
	private String name;
	private List<City> cities;

	public ProvinceModel() {
		super();
	}

	public ProvinceModel(String name, List<City> cityList) {
		super();
		this.name = name;
		this.cities = cityList;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCities(List<City> cities) {
		this.cities = cities;
	}

	public List<City> getCities() {
		return cities;
	}



	/**
	 * Joins name with the cities list's own toString, which renders each City in turn; a null list
	 * prints as "null".
	 */
	@Override
	public String toString() {
		return "ProvinceModel [name=" + name + ", cityList=" + cities + "]";
	}
}
