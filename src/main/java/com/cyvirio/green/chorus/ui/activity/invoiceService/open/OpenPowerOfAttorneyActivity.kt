/*
 * Collects a power-of-attorney request and submits it through the view model. The region comes
 * from a city picker popup, the competition date from a time picker, and the rest from text
 * fields. The picker callback stores the region names in the activity's fields. On submit,
 * checkData reads those fields and the form's text, then calls openPowerOfAttorney. When
 * openPowerOfAttorneyEvent delivers data, the observer shows a toast and closes the screen.
 */
package com.cyvirio.green.chorus.ui.activity.invoiceService.open

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.TimeUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.OpenPowerOfAttorneyActivityBinding
import com.cyvirio.green.chorus.ui.viewmodel.ServiceViewModel
import com.cyvirio.green.chorus.uitls.PickerUtils
import com.cyvirio.green.chorus.uitls.city.CityPickerPop
import com.cyvirio.green.chorus.uitls.city.CityPickerPopupBottomView
import com.braravo.data.onClick
import com.braravo.lib_common.base.activity.BaseVMActivity
import com.braravo.network.livedata.StateObserver
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import java.util.Date

class OpenPowerOfAttorneyActivity
    : BaseVMActivity<ServiceViewModel, OpenPowerOfAttorneyActivityBinding>() {
    override val initVariableId: Int
        get() = BR.vm

    // Filled from the intent's "entity" extra by the injector class and sent unchanged as "ids".
    // It stays empty when the extra is absent.
    @Autowired
    @JvmField
    var entity: String = ""

    // The picked region names. Empty means nothing has been picked yet, which checkData rejects.
    private var provinceName:String = ""
    private var cityName: String =""
    private var countyName: String = ""


    override fun contentViewId(): Int? {
        return R.layout.open_power_of_attorney_activity
    }

    override fun initStatusBarStyle() {
    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun initViewObservable(savedInstanceState: Bundle?) {
        super.initViewObservable(savedInstanceState)

        mViewModel.openPowerOfAttorneyEvent.observe(this, object :
            StateObserver<String>(binding.layout, binding.layout) {
            // The returned string is ignored. Any delivered result counts as success, so the
            // screen closes right after the toast.
            override fun onDataChange(data: String?) {
                showToast("提交成功")
                finish()
            }
        })
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("申请开具授权书")

        binding.llAddress.onClick {
                CityPickerPop.show(context,
                        object : CityPickerPopupBottomView.pickCityListener {
                            override fun pickCityData(
                                    province: String?,
                                    provinceId: String?,
                                    city: String?,
                                    cityId: String?,
                                    country: String?,
                                    countryId: String?
                            ) {
                                // All three values are written to the views and to the fields
                                // together, so a later pick replaces the whole region at once.
                                binding.tvProvince.setText(province)
                                // The `!!` throws a NullPointerException if the picker passes a
                                // null name. After a pick, a field can only be empty if the picker
                                // delivered an empty string.
                                provinceName = province!!
                                // Each hint label is hidden once its matching value is shown.
                                // Nothing in this file shows the hints again.
                                binding.tvProvinceTip.visibility = View.GONE
                                binding.tvCity.setText(city)
                                cityName = city!!
                                binding.tvCityTip.visibility = View.GONE
                                binding.tvCounty.setText(country)
                                countyName = country!!
                                binding.tvCountyTip.visibility = View.GONE
                            }
                        })
        }
        binding.etGameTime.onClick {
                // The chosen date is written as text in yyyy-MM-dd form. checkData later sends
                // that same text as competitionDate.
                PickerUtils().showTimePicker(context, PickerUtils.DEFAULT
                    ,"比赛时间"
                    ,listener = OnTimeSelectListener { date: Date?, v: View? ->
                        binding.etGameTime.setText(
                            TimeUtils.date2String(
                                date
                                , "yyyy-MM-dd"
                            )
                        )
                    }
                )
        }


        binding.llSubmit.onClick {
                checkData()
        }
    }

    // Checks run in a fixed order: region, unit, choir name, leader, date, then competition name.
    // The first failure shows its toast and returns, so nothing is sent and later fields are not
    // checked. Only text length is tested, so whitespace-only input passes.
    private fun checkData() {
        val map = mutableMapOf<String,Any>()
        if (provinceName.isEmpty()||cityName.isEmpty()||countyName.isEmpty()){
            showToast("请选择省市区")
            return
        }
        if(binding.etUnit.text.isEmpty()) {
            showToast("请输入演出单位名称")
            return
        }
        if(binding.etTeamName.text.isEmpty()) {
            showToast("请输入合唱队名称")
            return
        }
        if(binding.etTeamLeader.text.isEmpty()) {
            showToast("请输入合唱队负责人姓名")
            return
        }
        if(binding.etGameTime.text.isEmpty()) {
            showToast("请输入比赛时间")
            return
        }
        if(binding.etGameName.text.isEmpty()) {
            showToast("请输入比赛名称")
            return
        }
        // The map is built only after every check has passed, and all its values are strings.
        map["province"] = provinceName
        map["city"] = cityName
        map["county"] = countyName
        map["performingUnitName"] = binding.etUnit.text.toString()
        map["choirName"] = binding.etTeamName.text.toString()
        map["choirLeaderName"] = binding.etTeamLeader.text.toString()
        map["competitionDate"] = binding.etGameTime.text.toString()
        map["competitionName"] = binding.etGameName.text.toString()
        // The phone field is never validated, so companyPhone may be an empty string.
        map["companyPhone"] = binding.etMobile.text.toString()
        map["ids"] = entity
        mViewModel.openPowerOfAttorney(map)
    }

}
