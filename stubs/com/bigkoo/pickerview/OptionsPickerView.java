// Stand-in for the region picker fork of Android-PickerView (com.bigkoo.pickerview, not served by
// any registry): a province / city / area chooser, written from the app's callers
// (ReceiverAddressModifyActivity, AreaPickListener). The regions come from the app's
// assets/address.xml, read at run time.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.dao.AreaModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * A dialog with three wheels. assets/address.xml nests provinces, their cities and the cities'
 * areas as elements one level below the other (element names are free); each element has the
 * attributes name and regionid. Confirm hands the three chosen models to the listener; a province
 * without cities (or a city without areas) is passed again in their place.
 */
public class OptionsPickerView extends Dialog {

    private static List<AreaModel> regions;

    private final List<AreaModel> provinces;
    private final TextView titleView;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker areaPicker;
    private OnOptionsSelectListener<AreaModel> listener;

    /** cancelOutside: whether a touch outside the dialog closes it. */
    public OptionsPickerView(Context context, boolean cancelOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        provinces = loadRegions(context);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        root.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout wheels = new LinearLayout(context);
        provincePicker = addWheel(wheels);
        cityPicker = addWheel(wheels);
        areaPicker = addWheel(wheels);
        root.addView(wheels, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(root);
        setCanceledOnTouchOutside(cancelOutside);

        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(0, 0);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showAreas(0);
            }
        });
        setValues(provincePicker, provinces, 0);
        showCities(0, 0);
    }

    private NumberPicker addWheel(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener<AreaModel> listener) {
        this.listener = listener;
    }

    /**
     * Turns the wheels to the region with this id (a province, city or area; 0 or an unknown id
     * leaves the first entries); cyclic lets the wheels wrap around.
     */
    public void setSelectRegion(int regionId, boolean cyclic) {
        provincePicker.setWrapSelectorWheel(cyclic);
        cityPicker.setWrapSelectorWheel(cyclic);
        areaPicker.setWrapSelectorWheel(cyclic);
        for (int p = 0; p < provinces.size(); p++) {
            AreaModel province = provinces.get(p);
            List<AreaModel> cities = province.children;
            for (int c = 0; c < cities.size(); c++) {
                List<AreaModel> areas = cities.get(c).children;
                for (int a = 0; a < areas.size(); a++) {
                    if (areas.get(a).regionid == regionId) {
                        selectIndexes(p, c, a);
                        return;
                    }
                }
                if (cities.get(c).regionid == regionId) {
                    selectIndexes(p, c, 0);
                    return;
                }
            }
            if (province.regionid == regionId) {
                selectIndexes(p, 0, 0);
                return;
            }
        }
    }

    /**
     * Test hook: turns the wheels to these names and confirms, as a user's pick would.
     *
     * @throws IllegalArgumentException when the data has no such province, city or area
     */
    public void select(String province, String city, String area) {
        int p = indexOf(provinces, province);
        int c = indexOf(provinces.get(p).children, city);
        int a = indexOf(provinces.get(p).children.get(c).children, area);
        selectIndexes(p, c, a);
        confirm();
    }

    private static int indexOf(List<AreaModel> models, String name) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).name.equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("no region named " + name);
    }

    private void selectIndexes(int province, int city, int area) {
        provincePicker.setValue(province);
        showCities(city, area);
    }

    private void showCities(int city, int area) {
        setValues(cityPicker, currentProvince() != null ? currentProvince().children : null, city);
        showAreas(area);
    }

    private void showAreas(int area) {
        setValues(areaPicker, currentCity() != null ? currentCity().children : null, area);
    }

    private static void setValues(NumberPicker picker, List<AreaModel> models, int selected) {
        int n = models != null ? models.size() : 0;
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            names[i] = models.get(i).name;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.min(selected, names.length - 1));
        picker.setEnabled(n > 0);
    }

    private AreaModel currentProvince() {
        return provinces.isEmpty() ? null : provinces.get(provincePicker.getValue());
    }

    private AreaModel currentCity() {
        AreaModel province = currentProvince();
        return province == null || province.children.isEmpty() ? null : province.children.get(cityPicker.getValue());
    }

    private AreaModel currentArea() {
        AreaModel city = currentCity();
        return city == null || city.children.isEmpty() ? null : city.children.get(areaPicker.getValue());
    }

    private void confirm() {
        AreaModel province = currentProvince();
        if (province == null) {
            dismiss();
            return;
        }
        AreaModel city = currentCity() != null ? currentCity() : province;
        AreaModel area = currentArea() != null ? currentArea() : city;
        if (listener != null) {
            listener.onOptionsSelect(province, city, area);
        }
        dismiss();
    }

    /** Reads assets/address.xml once; a missing or broken file gives no regions. */
    private static synchronized List<AreaModel> loadRegions(Context context) {
        if (regions != null) {
            return regions;
        }
        final List<AreaModel> result = new ArrayList<AreaModel>();
        try {
            InputStream in = context.getAssets().open("address.xml");
            try {
                SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                    private final List<AreaModel> open = new ArrayList<AreaModel>();
                    private int depth;

                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) {
                        depth++;
                        if (depth < 2 || depth > 4) {
                            return;
                        }
                        AreaModel model = new AreaModel(attribute(attributes, "name"), parseId(attribute(attributes, "regionid")));
                        while (open.size() > depth - 2) {
                            open.remove(open.size() - 1);
                        }
                        if (open.isEmpty()) {
                            result.add(model);
                        } else {
                            open.get(open.size() - 1).children.add(model);
                        }
                        open.add(model);
                    }

                    @Override
                    public void endElement(String uri, String localName, String qName) {
                        depth--;
                    }
                });
            } finally {
                in.close();
            }
        } catch (Exception e) {
            android.util.Log.e("OptionsPickerView", "cannot read assets/address.xml", e);
            result.clear();
        }
        regions = result;
        return regions;
    }

    private static String attribute(Attributes attributes, String name) {
        for (int i = 0; i < attributes.getLength(); i++) {
            if (attributes.getQName(i).equalsIgnoreCase(name)) {
                return attributes.getValue(i);
            }
        }
        return "";
    }

    private static int parseId(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
