/*
 * Parses the bundled address.xml asset with SAX into province, city and district lookup tables
 * that subclasses use to drive cascading pickers. loadAddressData fills provinceNames, maps each
 * province name to its city names and each city name to its district names, and records region ids
 * by name. It also seeds the selection with the first province, city and district. Because the
 * maps are keyed by name, a repeated city or district name overwrites the earlier entry.
 */
package com.brarenia.two.activity.cascade;

import android.app.Activity;
import android.content.res.AssetManager;

import com.brarenia.two.bean.cascade.CityModel;
import com.brarenia.two.bean.cascade.DistrictModel;
import com.brarenia.two.bean.cascade.ProvinceModel;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.cascade.XmlParserHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class BaseCascadeActivity extends Activity {

    /**
     * 用以装载省级名称资源
     */
    protected String[] provinceNames;

    /**
     * 城市名
     */
    protected final Map<String, String[]> cityNames = new HashMap<String, String[]>();

    /**
     * 缓存城市名称对应的id
     */
    private final Map<String, String> cityIds = new HashMap<String, String>();
    
    /**
     * 区县名
     */
    protected final Map<String, String[]> districtNames = new HashMap<String, String[]>();
    
    /**
     * 缓存区县名称对应的id
     */
    protected final Map<String, String> districtIds = new HashMap<String, String>();
    
    /**
     * 当前选中项省级名称
     */
    protected String selectedProvince = "";

    /**
     * 当前选中项城市名称
     */
    protected String selectedCity;
    /**
     * Region id of the first city, set only by loadAddressData's default selection.
     */
    private String selectedCityId;

    /**
     * 当前选中项区县
     */
    protected String selectedDistrict = "";
    /**
     * Region id of the first city's first district, set the same way.
     */
    private String selectedDistrictId;

    protected void loadAddressData() {
    	// The start time only feeds the duration log at the end.
    	long start = System.currentTimeMillis();
        AssetManager asset = getAssets();
        try {
            InputStream input = asset.open("address.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser(); // 创建解析器
            XmlParserHandler handler = new XmlParserHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<ProvinceModel> provinceList = handler.getDataList();
            // Defaults come from index 0 at each level, which matches the wheels' starting
            // position of 0.
            if (provinceList != null && !provinceList.isEmpty()) {
                // 提取第一个默认省名\城市名\区县名
            	selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    selectedCityId = cityList.get(0).getRegionid();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedDistrictId = districtList.get(0).getRegionid();
                }
            }


            // A null list gives an empty provinceNames array instead of leaving the field null.
            provinceNames = new String[provinceList != null ? provinceList.size() : 0];
            // Example: province A whose city B holds districts C and D yields provinceNames [A],
            // cityNames {A: [B]} and districtNames {B: [C, D]}.
            for (int n = 0; n < (provinceList != null ? provinceList.size() : 0); n++) {
                provinceNames[n] = provinceList.get(n).getName();
                List<CityModel> cityList = provinceList.get(n).getCityList();
                // This local array shadows the cityNames field, which is why the field is reached
                // through BaseCascadeActivity.this when the array is stored below.
                String[] cityNames = new String[cityList.size()];
                for (int i = 0; i < cityList.size(); i++) {
                	cityNames[i] = cityList.get(i).getName();
                    cityIds.put(cityList.get(i).getName(), cityList.get(i).getRegionid());
                    List<DistrictModel> districtList = cityList.get(i).getDistrictList();
                    String[] districtNameArr = new String[districtList.size()];
                    DistrictModel[] districtArr = new DistrictModel[districtList.size()];
                    for (int j = 0; j < districtList.size(); j++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(j).getName(), districtList.get(j).getRegionid());
                        districtIds.put(districtList.get(j).getName(), districtList.get(j).getRegionid());
                        districtArr[j] = districtModel;
                        districtNameArr[j] = districtModel.getName();
                    }
                    districtNames.put(cityNames[i], districtNameArr);
                }
                BaseCascadeActivity.this.cityNames.put(provinceList.get(n).getName(), cityNames);
            }
            long end = System.currentTimeMillis();
            LogUtils.e("填装数据耗时!>"+(end-start));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
}
