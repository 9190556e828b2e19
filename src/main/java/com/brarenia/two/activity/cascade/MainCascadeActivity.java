/*
 * Shows three linked wheels for province, city and district, built from BaseCascadeActivity's
 * tables. Turning the province wheel rebuilds the city wheel and then the district wheel. Turning
 * the city wheel rebuilds the district wheel, and turning the district wheel records
 * selectedDistrict. The confirm button calls confirmSelection.
 */
package com.brarenia.two.activity.cascade;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brarenia.two.R;
import com.brarenia.two.widget.wheel.OnWheelChangedListener;
import com.brarenia.two.widget.wheel.WheelView;
import com.brarenia.two.widget.wheel.adapters.ArrayWheelAdapter;

public class MainCascadeActivity  extends BaseCascadeActivity implements View.OnClickListener, OnWheelChangedListener {

	private WheelView mProvinceWheel;
	private WheelView mCityWheel;
	private WheelView mDistrictWheel;
	private Button mConfirmButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.popwindow_address);

		// Views must be bound before setListeners and initWheels use the fields, and initWheels
		// loads the data before any adapter reads it.
		bindViews();

		setListeners();

		initWheels();
	}

	private void bindViews() {
		mProvinceWheel = (WheelView) findViewById(R.id.address_province);
		mCityWheel = (WheelView) findViewById(R.id.address_city);
		mDistrictWheel = (WheelView) findViewById(R.id.address_district);
		mConfirmButton = (Button) findViewById(R.id.popwindow_address_btn_confirm);
	}

	private void setListeners() {
		// 添加省、市滚轮联动监听
		mProvinceWheel.addChangingListener(this);
		// 添加市、区县滚轮联动监听
		mCityWheel.addChangingListener(this);
		// 添加区县滚轮监听
		mDistrictWheel.addChangingListener(this);
		// 确认按钮监听
		mConfirmButton.setOnClickListener(this);
	}

	private void initWheels() {
		
		// 初始化地址资源
		loadAddressData();

		mProvinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, provinceNames));
		// 设置可见条目数量
		mProvinceWheel.setVisibleItems();
		mCityWheel.setVisibleItems();
		mDistrictWheel.setVisibleItems();
		
		// 初始化第一个省份(默认)
		updateCities();
		updateDistricts();
	}
	


	

	private void confirmSelection() {
	}

	@Override
	public void onChanged(WheelView wheel, int newValue) {
		if (wheel == mProvinceWheel) {
			updateCities();
		} else if (wheel == mCityWheel) {
			updateDistricts();
		} else if (wheel == mDistrictWheel) {
			// newValue indexes the district array of the current selectedCity, which is the same
			// array updateDistricts put on the wheel.
			selectedDistrict = districtNames.get(selectedCity)[newValue];
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.popwindow_address_btn_confirm:
			this.confirmSelection();
			break;
		}
	}
	
	private void updateCities() {
		int pCurrent = mProvinceWheel.getCurrentItem();
		selectedProvince = provinceNames[pCurrent];
		String[] cities = cityNames.get(selectedProvince);
		// A missing entry becomes one blank item, so the wheel still gets an adapter.
		if (cities == null) {
			cities = new String[] { "" };
		}
		mCityWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, cities));
		// Resetting to item 0 makes updateDistricts read the first city of the new province
		// instead of the previous index.
		mCityWheel.setCurrentItem(0);
		updateDistricts();
	}
	
	private void updateDistricts() {
		int pCurrent = mCityWheel.getCurrentItem();
		// selectedCity is the key that both this method and onChanged use to look up
		// districtNames.
		selectedCity = cityNames.get(selectedProvince)[pCurrent];
		String[] districts = districtNames.get(selectedCity);
		if (districts == null) {
			districts = new String[] { "" };
		}
		mDistrictWheel.setViewAdapter(new ArrayWheelAdapter<String>(this, districts));
		mDistrictWheel.setCurrentItem(0);
	}
	
	
}
