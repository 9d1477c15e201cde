/*
 * Describes a shared location: coordinates, a free-text address also split into city, district and
 * street, a point-of-interest name, a snapshot as bytes, a map URL and a zoom level.
 */
package com.dranomex.gsk.model.bean;

public class LocationInfo {
	/**
	 * latitude and longitude default to 0.0, so an unset location reads as the point 0,0, and no
	 * range check is made.
	 */
	private double latitude;
	private double longitude;

	private String address;

	private String city;
	private String district;
	private String street;

	private String poiName;
	

	/**
	 * Stores the given array reference, not a copy; zoom likewise reads 0 until set.
	 */
	private byte[] snapshot;
	private String mapUrl;

	private int zoom;

	public String getAddress() {
		return address;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setSnapshot(byte[] snapshot) {
		this.snapshot = snapshot;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setPoiName(String poiName) {
		this.poiName = poiName;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getZoom() {
		return zoom;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getPoiName() {
		return poiName;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getCity() {
		return city;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public byte[] getSnapshot() {
		return snapshot;
	}

	public String getMapUrl() {
		return mapUrl;
	}

}
