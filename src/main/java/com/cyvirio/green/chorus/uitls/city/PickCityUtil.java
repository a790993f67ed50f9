/*
 * Shows a three-level province, city and district picker fed from the asset file region.json, and
 * passes the chosen names and ids to a pickCityListener. Work moves through MyHandler: start posts
 * a load or show message, the load runs initJsonData on a worker thread, and that thread posts
 * MSG_LOAD_SUCCESS back so select builds and shows the picker. initJsonData fills parallel name
 * and id lists per level, plus three id-to-name maps, and the picker callback reads them by the
 * selected indexes. Parsed data stays in the instance, so later start calls skip the reload.
 */
package com.cyvirio.green.chorus.uitls.city;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.braravo.data.JsonUtil;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class PickCityUtil {
    private OptionsPickerView pvOptions;
    /**
     * Province beans, shared by index with the outer level of options2Items, options2ItemsId,
     * options3Items and options3ItemsId; all five must stay the same length and order.
     */
    private ArrayList<CityJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsId = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Static, so it is shared by every instance: while any instance's load is running, a load
     * request from any instance starts no second thread.
     */
    private static Thread thread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Maps of id to display name for each level, filled in initJsonData and read in the picker
     * callback; a repeated id keeps only the last name put.
     */
    private HashMap<String, String> province = new HashMap<>();
    private HashMap<String, String> city = new HashMap<>();
    private HashMap<String, String> area = new HashMap<>();
    private Context context;
    private pickCityListener pickCityListener;
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsId = new ArrayList<>();

    private MyHandler mHandler;

    /**
     * The context must be an Activity or the cast throws ClassCastException. The Handler binds to
     * the looper of the constructing thread, so build this on the main thread for select to run
     * there.
     */
    public PickCityUtil(Context context,pickCityListener pCityListener) {
        mHandler = new MyHandler((Activity) context);
        this.context = context;
        pickCityListener = pCityListener;

    }


    public void start() {
        // Data is already parsed from an earlier call, so the picker is shown without reading
        // region.json again.
        if (options1Items.size() > 0) {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } else {
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        }
    }

    /**
     * 控件二次封装
     */
    private void select() {
        if (pvOptions == null) {
            // Built once and reused, so data loaded after the first build is not given to the
            // picker again.
            pvOptions = new OptionsPickerBuilder(context, (v, options1, options2, options3) -> {
                // Indexes go through the id lists and the ids through the maps. For options 0, 1,
                // 2 the ids are options1Items[0], options2ItemsId[0][1] and
                // options3ItemsId[0][1][2].
                String province_id = options1Items.get(options1).get_id();
                String city_id  =  options2ItemsId.get(options1).get(options2);
                String area_id = options3ItemsId.get(options1).get(options2).get(options3);
                pickCityListener.pickCityData( province.get(province_id), province_id,city.get(city_id),city_id,area.get(area_id),area_id );
                return false;
            })
                    .setTitleText("请选择省市区")
                    .setTextColorCenter(0xFF212029)
                    .setContentTextSize(15)
                    .setTitleSize(16)
                    .setCancelColor(0xFF999999)
                    .setCancelText("取消")
                    .setSubmitColor(0xFF212029)
                    .setSubmitText("确定")
                    .setSubCalSize(13)
                    .setDividerColor(Color.WHITE)
                    .setTitleBgColor(Color.WHITE)
                    .setOutSideCancelable(true)
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        }
        pvOptions.show();
    }

    private void initJsonData() {//解析数据
        ArrayList<CityJsonBean> cityList = parseData(JsonUtil.getJson(context, "region.json"));//读取 region.json 数据

        /**
         * 添加省份数据
         */
        options1Items = cityList;
        // Each pass adds exactly one entry to each outer list, which keeps every level
        // index-aligned with options1Items.
        for (int i = 0; i < cityList.size(); i++) {        //遍历省份
            province.put(options1Items.get(i).get_id(), options1Items.get(i).getName());
            ArrayList<String> City_List = new ArrayList<>(); //该省的城市列表（第二级）
            ArrayList<String> City_ID_List = new ArrayList<>(); //该省的城市ID列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();  //该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> Province_AreaID_List = new ArrayList<>();  //该省的所有地区ID列表（第三级）

            for (int c = 0; c < cityList.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = cityList.get(i).getCity().get(c).getName();
                String CityID = cityList.get(i).getCity().get(c).get_id();
                city.put(cityList.get(i).getCity().get(c).get_id(), CityName);
                City_List.add(CityName);//添加城市
                City_ID_List.add(CityID);//添加城市ID
                ArrayList<String> City_AreaList = new ArrayList<>();        //该城市的所有地区列表
                ArrayList<String> City_AreaID_List = new ArrayList<>();        //该城市的所有地区ID列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配

                if (cityList.get(i).getCity().get(c).getArea().size() == 0) {
                    // The placeholder gets a blank id too, so the id lists stay aligned.
                    City_AreaList.add("");
                    // Mapping the blank id to a blank name means a city with no districts reports
                    // area "" and area_id "" instead of null.
                    City_AreaID_List.add("");
                    area.put("", "");
                }

                for (int d = 0; d < cityList.get(i).getCity().get(c).getArea().size(); d++) { //该城市对应地区所有数据
                    String AreaName = cityList.get(i).getCity().get(c).getArea().get(d).getName();
                    String AreaID = cityList.get(i).getCity().get(c).getArea().get(d).get_id();
                    area.put(cityList.get(i).getCity().get(c).getArea().get(d).get_id(), AreaName);
                    City_AreaList.add(AreaName);//添加该城市所有地区数据
                    City_AreaID_List.add(AreaID);//添加该城市所有地区ID数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Province_AreaID_List.add(City_AreaID_List);//添加该省所有地区ID数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(City_List);
            options2ItemsId.add(City_ID_List);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            options3ItemsId.add(Province_AreaID_List);
        }
        // Posted from the worker thread, so select runs on the handler's thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);	//通知解析完成
    }

    public ArrayList<CityJsonBean> parseData(String result) {//Gson 解析
        ArrayList<CityJsonBean> detail = new ArrayList<>();
        try {
            // Each array element is turned back into a string and mapped by Gson to a
            // CityJsonBean. A non-object element gives null from optJSONObject and its toString
            // throws, which ends parsing. Any exception posts MSG_LOAD_FAILED and returns the
            // beans parsed so far.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 省  ----  市  ----   区
     */
    public interface pickCityListener {
        void pickCityData(String province, String province_id, String city, String city_id,String area, String area_id);
    }

    private class MyHandler extends Handler {
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            this.reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = reference.get();
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A second load request while the first is still running is dropped, and the
                    // pending success message shows the picker.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:

                    select();
                    // Clearing the shared thread lets a later load start a new worker.
                    thread = null;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.showShort("解析数据失败");
                    break;

            }
        }
    }



}
