package com.dranomex.gsk.model.bean;

/**
 * 好友公司及联系资料（JSON 解析结果）
 */
public class ContactInfo {

	private String companyName;
	private String companyAddress;
	private String companyPhone;
	private String companyFax;
	private String companyWebsite;
	private String taxNumber;
	private String bankName;
	private String bankAccount;
	private String contactName;
	private String contactPhone;
	private String contactEmail;
	private String createdBy;

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCompanyPhone(String companyPhone) {
		this.companyPhone = companyPhone;
	}

	public void setCompanyFax(String companyFax) {
		this.companyFax = companyFax;
	}

	public void setCompanyWebsite(String companyWebsite) {
		this.companyWebsite = companyWebsite;
	}

	public void setTaxNumber(String taxNumber) {
		this.taxNumber = taxNumber;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public void setContactEmail(String contactEmail) {
		this.contactEmail = contactEmail;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
}
