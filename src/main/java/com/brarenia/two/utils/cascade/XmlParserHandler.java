package com.brarenia.two.utils.cascade;

import com.brarenia.two.bean.cascade.CityModel;
import com.brarenia.two.bean.cascade.DistrictModel;
import com.brarenia.two.bean.cascade.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区 xml 解析 (assets/address.xml), read with SAX into ProvinceModel -> CityModel ->
 * DistrictModel. The file's format, element and attribute names as parsed here (the root
 * element's name is not checked; cities and districts carry the region id, provinces only a name):
 * <pre>
 * &lt;root&gt;
 *     &lt;province name="广东省"&gt;
 *         &lt;city name="广州市" regionid="440100"&gt;
 *             &lt;district name="天河区" regionid="440106"/&gt;
 *         &lt;/city&gt;
 *     &lt;/province&gt;
 * &lt;/root&gt;
 * </pre>
 * Every city needs at least one district (BaseCascadeActivity takes the first city's first
 * district without a check).
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * 存储所有的解析对象
     */
    private final List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

    /**
     * The province and city being filled. A city joins the last province opened, and a district
     * joins the last city opened. Nothing is cleared at an end tag.
     */
    private ProvinceModel provinceModel;
    private CityModel cityModel;

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
            throws SAXException {
        // Names are compared on qName, so a prefixed element such as "x:city" is not recognised.
        if ("province".equals(qName)) {
            provinceModel = new ProvinceModel();
            provinceModel.setName(attributes.getValue("name"));
            provinceModel.setCityList(new ArrayList<CityModel>());
            // Added when opened, so provinces keep the file's order.
            provinceList.add(provinceModel);
        } else if ("city".equals(qName)) {
            cityModel = new CityModel();
            cityModel.setName(attributes.getValue("name"));
            // A missing attribute leaves name or regionid null.
            cityModel.setRegionid(attributes.getValue("regionid"));
            cityModel.setDistrictList(new ArrayList<DistrictModel>());
            // A city must come after a province element; before one, provinceModel is null and
            // this throws NullPointerException.
            provinceModel.getCityList().add(cityModel);
        } else if ("district".equals(qName)) {
            // Likewise, a district before any city throws NullPointerException.
            cityModel.getDistrictList().add(
                    new DistrictModel(attributes.getValue("name"), attributes.getValue("regionid")));
        }
    }
}
