package com.dranomex.gsk.model.bean;

/**
 * Fields text1 to text13 and count, each with a plain getter and setter. Nothing validates or
 * links them; unset strings read back null and count reads back 0.
 */
@Deprecated
public class LegacyRecord {
	private String text1;
	private String text2;
	private String text3;
	private String text4;
	private String text5;
	private String text6;
	private String text7;
	private String text8;
	/**
	 * Not derived from the text fields; it changes only through setCount.
	 */
	private int count;
	private String text9;
	private String text10;
	private String text11;
	private String text12;
	private String text13;

	public String getText13() {
		return text13;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setText13(String text13) {
		this.text13 = text13;
	}

	public int getCount() {
		return count;
	}

	public void setText12(String text12) {
		this.text12 = text12;
	}

	public String getText12() {
		return text12;
	}

	public void setText11(String text11) {
		this.text11 = text11;
	}

	public String getText11() {
		return text11;
	}

	public void setText7(String text7) {
		this.text7 = text7;
	}

	public String getText7() {
		return text7;
	}

	public void setText8(String text8) {
		this.text8 = text8;
	}

	public String getText8() {
		return text8;
	}

	public void setText10(String text10) {
		this.text10 = text10;
	}

	public String getText10() {
		return text10;
	}

	public void setText6(String text6) {
		this.text6 = text6;
	}

	public String getText6() {
		return text6;
	}

	public void setText9(String text9) {
		this.text9 = text9;
	}

	public String getText9() {
		return text9;
	}

	public void setText5(String text5) {
		this.text5 = text5;
	}

	public String getText5() {
		return text5;
	}

	public void setText4(String text4) {
		this.text4 = text4;
	}

	public String getText4() {
		return text4;
	}

	public void setText3(String text3) {
		this.text3 = text3;
	}

	public String getText3() {
		return text3;
	}

	public void setText1(String text1) {
		this.text1 = text1;
	}

	public String getText1() {
		return text1;
	}

	public void setText2(String text2) {
		this.text2 = text2;
	}

	public String getText2() {
		return text2;
	}
}
