package com.dranomex.gsk.widget.wheel;

import com.dranomex.gsk.model.bean.City;
import com.dranomex.gsk.model.bean.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * SAX handler for assets/province_data.xml: province elements holding city elements, each named
 * by its "name" attribute (form: /work/tools/province-format.md). Districts are skipped.
 */
public class ProvinceXmlHandler extends DefaultHandler {

	private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
	private ProvinceModel province;

	public List<ProvinceModel> getDataList() {
		return provinceList;
	}

	public List<ProvinceModel> getProvinceList() {
		return provinceList;
	}

	@Override
	public void startDocument() throws SAXException {
		provinceList = new ArrayList<ProvinceModel>();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException {
		String tag = localName == null || localName.length() == 0 ? qName : localName;
		if ("province".equals(tag)) {
			province = new ProvinceModel(attributes.getValue("name"), new ArrayList<City>());
		} else if ("city".equals(tag) && province != null) {
			City city = new City();
			city.setName(attributes.getValue("name"));
			province.getCities().add(city);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		String tag = localName == null || localName.length() == 0 ? qName : localName;
		if ("province".equals(tag) && province != null) {
			provinceList.add(province);
			province = null;
		}
	}
}
