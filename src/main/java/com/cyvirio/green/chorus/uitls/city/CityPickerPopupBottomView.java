/*
 * Shows a bottom popup with three linked wheels for province, city and area, filled from the
 * region.json asset. On confirm, it reports the chosen names and ids to a listener. initJsonData
 * parses the asset into beans, then builds parallel lists indexed alike: names for the wheels and
 * ids for lookup, plus three id-to-name maps. Confirm turns wheel positions into ids through the
 * id lists, then ids into names through the maps. The lists belong to the instance, so a second
 * onCreate on the same object skips reading the asset.
 */
package com.cyvirio.green.chorus.uitls.city;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvirio.green.chorus.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;
import com.xuexiang.xui.widget.picker.widget.WheelOptions;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectChangeListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class CityPickerPopupBottomView extends BottomPopupView {

    TextView btnCancel, btnConfirm;
    private WheelOptions wheelOptions;

    /**
     * options1Items holds the provinces, options2Items[p] holds the city names of province p, and
     * options3Items[p][c] holds the area names of city c. The Id lists mirror the name lists index
     * for index.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsId = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsId = new ArrayList<>();

    /**
     * These id-to-name maps are filled during parsing, and confirm uses them to turn the selected
     * ids back into display names.
     */
    private HashMap<String, String> province = new HashMap<>();
    private HashMap<String, String> city = new HashMap<>();
    private HashMap<String, String> area = new HashMap<>();


    private pickCityListener cityPickerListener;

    /**
     * These light-theme wheel styles are read in onCreate, so they take effect only when set
     * before the popup is created.
     */
    public int dividerColor = 0xffe3e5e8;
    public float lineSpace = 2.4f;
    public int textColorOut = 0xff999999, textColorCenter = 0xff212029;

    public CityPickerPopupBottomView(Context context, pickCityListener listener) {
        super(context);
        this.cityPickerListener = listener;
    }

    public CityPickerPopupBottomView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_city_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btnCancel = findViewById(R.id.btnCancel);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CityPickerPopupBottomView.this.dismiss();
            }
        });

        // The theme method called at the end of onCreate sets the confirm color again, replacing
        // this one.
        btnConfirm.setTextColor(XPopup.getPrimaryColor());

        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityPickerListener != null) {
                    // Example: wheels at 1, 2, 0 give the id of province 1, then city 2 of that
                    // province, then its first area, and each id is mapped to its name. For a city
                    // with no areas, the blank area id maps to a blank name.
                    int[] optionsCurrentItems = wheelOptions.getCurrentItems();
                    int province_index = optionsCurrentItems[0];
                    int city_index = optionsCurrentItems[1];
                    int area_index = optionsCurrentItems[2];

                    String provinceStr = options1Items.get(province_index).get_id();
                    String cityStr = options2ItemsId.get(province_index).get(city_index);
                    String areaStr = options3ItemsId.get(province_index).get(city_index).get(area_index);

                    cityPickerListener.pickCityData(province.get(provinceStr), provinceStr, city.get(cityStr), cityStr, area.get(areaStr), areaStr);

                }
                // The popup closes on confirm whether or not a listener was given.
                dismiss();
            }
        });

        // Created before the data is loaded because initJsonData hands the lists straight to it.
        wheelOptions = new WheelOptions(findViewById(R.id.citypicker), false);
        if (cityPickerListener != null) {
            // Registered only when a listener exists; the bounds checks stop the nested lookups
            // from throwing when a position is past the end of its list.
            wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                @Override
                public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    //返回的分别是三个级别的选中位置
                    if (options1 >= options1Items.size()) return;
                    if (options1 < options2Items.size() && options2 < options2Items.get(options1).size() &&
                            options1 < options3Items.size() && options2 < options3Items.get(options1).size()) {
                        options3Items.get(options1).get(options2).size();
                    }
                }
            });
        }

        wheelOptions.setTextContentSize(15);
        wheelOptions.setCyclic(false);
        // The dark theme replaces the divider and center text colors, while the outer text color
        // is the same in both themes.
        wheelOptions.setDividerColor(popupInfo.isDarkTheme ? Color.parseColor("#444444") : dividerColor);
        wheelOptions.setDividerType(WheelView.DividerType.FILL);
        wheelOptions.setLineSpacingMultiplier(lineSpace);
        wheelOptions.setTextColorOut(textColorOut);
        wheelOptions.setTextColorCenter(popupInfo.isDarkTheme ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelOptions.isCenterLabel(false);

        // Data loads only when a level is still empty; otherwise the lists kept from an earlier
        // onCreate are shown again, starting at the first entry of each wheel.
        if (options1Items.isEmpty() || options2Items.isEmpty() || options3Items.isEmpty()) {
            initJsonData();
        } else {
            if (wheelOptions != null) {
                wheelOptions.setPicker(options1Items, options2Items, options3Items);
                wheelOptions.setCurrentItems(0, 0, 0);
            }
        }
        if (popupInfo.isDarkTheme) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
        btnCancel.setTextColor(Color.parseColor("#999999"));
        btnConfirm.setTextColor(Color.parseColor("#CCCCCC"));
        // Only the top two corners are rounded, fitting a sheet that rises from the bottom.
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_dark_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }

    @Override
    protected void applyLightTheme() {
        super.applyLightTheme();
        btnCancel.setTextColor(Color.parseColor("#999999"));
        btnConfirm.setTextColor(Color.parseColor("#212029"));
        getPopupImplView().setBackground(XPopupUtils.createDrawable(getResources().getColor(R.color._xpopup_light_color),
                popupInfo.borderRadius, popupInfo.borderRadius, 0, 0));
    }


    private void initJsonData() {
        // A missing asset yields an empty string, which fails to parse, so parseData returns an
        // empty list and all wheels stay empty.
        String CityJson = readJson(getContext(), "region.json");
        options1Items = parseData(CityJson);
        for (int i = 0; i < options1Items.size(); i++) {
            // The outer loop adds exactly one entry per province to each list, which keeps
            // province indexes aligned across names, ids and areas.
            province.put(options1Items.get(i).get_id(), options1Items.get(i).getName());
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<String> CityListId = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaListId = new ArrayList<>();

            for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                String CityName = options1Items.get(i).getCity().get(c).getName();
                String idName = options1Items.get(i).getCity().get(c).get_id();
                city.put(options1Items.get(i).getCity().get(c).get_id(), CityName);
                CityList.add(CityName);
                CityListId.add(idName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                ArrayList<String> City_AreaListId = new ArrayList<>();

                // A city with no areas gets one blank name, with a blank id, so the third wheel is
                // never empty and its ids stay aligned.
                if (options1Items.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                    City_AreaListId.add("");
                    area.put("", "");
                }
                for (int d = 0; d < options1Items.get(i).getCity().get(c).getArea().size(); d++) {
                    String AreaName = options1Items.get(i).getCity().get(c).getArea().get(d).getName();
                    String AreaName_id = options1Items.get(i).getCity().get(c).getArea().get(d).get_id();
                    area.put(options1Items.get(i).getCity().get(c).getArea().get(d).get_id(), AreaName);
                    City_AreaList.add(AreaName);
                    City_AreaListId.add(AreaName_id);
                }
                Province_AreaList.add(City_AreaList);
                Province_AreaListId.add(City_AreaListId);
            }
            options2Items.add(CityList);
            options2ItemsId.add(CityListId);
            options3Items.add(Province_AreaList);
            options3ItemsId.add(Province_AreaListId);
        }
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
        wheelOptions.setCurrentItems(0, 0, 0);
    }

    /**
     * Each array element becomes a CityJsonBean through Gson; the first bad element or parse error
     * stops the loop, and the provinces read so far are returned.
     */
    public ArrayList<CityJsonBean> parseData(String result) {
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Lines are joined without separators, which JSON tolerates. An IOException returns whatever
     * was read before it, and try-with-resources closes the reader.
     */
    public String readJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Receives each level as a display name followed by its id, and area and areaId are blank when
     * the chosen city has no areas.
     */
    public interface pickCityListener {
        void pickCityData(String province, String provinceId, String city, String cityId, String area, String areaId);
    }
}
