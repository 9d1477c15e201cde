/*
 * Holds an employee's contact and organisational details (name, address, phone, email, company,
 * department, title, remark) plus type, level and status numbers, all with plain getters and
 * setters.
 */
package com.dranomex.gsk.model.bean;

public class EmployeeDetail {
	private String name;
	/**
	 * type, level and status are plain ints that read 0 until set, with no range check. The String
	 * fields stay null until their setters run.
	 */
	private int type;
	private int level;
	private String address;
	private int status;
	private String phone;
	private String email;
	private String company;
	private String department;
	private String title;
	private String remark;

	public String getName() {
		return name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return phone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCompany() {
		return company;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartment() {
		return department;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getLevel() {
		return level;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTitle() {
		return title;
	}

	public String getRemark() {
		return remark;
	}

	public int getStatus() {
		return status;
	}

}
