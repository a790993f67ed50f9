/*
 * Creates a fragment's ViewModel and view from the subclass's generic arguments. The first
 * argument picks the ViewModel class, which is held per fragment or shared through the activity.
 * The second, when it is a ViewDataBinding, makes the layout inflate through data binding with the
 * ViewModel bound as a variable. Before the view is returned, the ViewModel's UI events for
 * navigation, exit, back, loading, toasts and snackbars are observed and routed to the fragment's
 * own methods. On destroy, the ViewModel's bus is removed and the binding is unbound.
 */
package com.braravo.lib_common.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.braravo.lib_common.base.IView
import com.braravo.lib_common.base.nearestGenericSuperclass
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.braravo.lib_common.base.viewmodel.ViewModelFactory
import java.lang.reflect.ParameterizedType

/**
 *
 *
 * @Description 基类Fragment
 */
abstract class BaseVMFragment<VM : BaseViewModel, VDB : ViewDataBinding> : BaseFragment<VDB>(), IView<VM> {


    //ViewModel
    lateinit var mViewModel: VM
        protected set

    /**
     * When true, the ViewModel comes from the activity's store, so two fragments of one activity
     * asking for the same class get the same instance.
     */
    open fun isShareVM(): Boolean = false


    open fun initViewObservable(savedInstanceState: Bundle?) {
    }


    /**
     * 创建ViewModel
     */
    private fun createViewModel() {
        // The nearest generic superclass gives the ViewModel class as its first argument.
        val type = javaClass.nearestGenericSuperclass()
        if (type is ParameterizedType) {
            val modelClass: Class<VM>
            val tp = type.actualTypeArguments[0]
            // Only a plain class counts; a parameterized or variable first argument falls back to
            // BaseViewModel itself.
            modelClass = if (tp is Class<*>) tp as Class<VM> else BaseViewModel::class.java as Class<VM>
            if (BaseViewModel::class.java.isAssignableFrom(modelClass)) {
                // The factory builds the instance on first request; later calls with the same
                // store and class return the stored one.
                mViewModel = (if (isShareVM()) ViewModelProvider(requireActivity().viewModelStore, ViewModelFactory()) else ViewModelProvider(viewModelStore, ViewModelFactory())).get(modelClass)
                // The ViewModel then receives this fragment's lifecycle events.
                lifecycle.addObserver(mViewModel)

            }
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //私有的初始化Databinding和ViewModel方法
        createViewModel()
        // Must follow createViewModel because it reads mViewModel.ui.
        registerUILiveEventCallBack() //注册UILiveEventCallBack
        val type = javaClass.nearestGenericSuperclass()
        // For BaseRefreshListFragment, the second argument is BaseRefreshListActivityBinding, so
        // its layout always takes this branch.
        if (type is ParameterizedType && type.actualTypeArguments.size > 1) {
            val dataBindingClass = type.actualTypeArguments[1]
            if (ViewDataBinding::class.java.isAssignableFrom(dataBindingClass as Class<*>)) {
                val contentViewId = contentViewId()
                // contentViewId() must not be null here, or the !! throws.
                binding = DataBindingUtil.inflate(inflater, contentViewId!!, container, false)
                binding.setLifecycleOwner(this)
                // With initVariableId set to BR.vm, the layout's vm variable holds the ViewModel.
                binding.setVariable(initVariableId, mViewModel)
                mView = binding.root
            }
        }
        // Without a binding class, the layout is inflated plainly; if contentViewId() is null, the
        // view returned is null.
        if (mView == null) {
            val contentViewId = contentViewId()
            mView = if (contentViewId != null) inflater.inflate(contentViewId, container, false) else null
        }
        //页面数据初始化方法
        initViewObservable(savedInstanceState)
        return mView
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removeLiveBus()
        binding.unbind()
    }

    /**
     * ====================================================================
     * 注册ViewModel与View的契约UI回调事件
     * ====================================================================
     */
    /**
     * 注册ViewModel与View的契约UI回调事件，用于Activity、Fragment、ViewModel之间的通信
     */
    private fun registerUILiveEventCallBack() {
        mViewModel.ui.apply {
            // Observers use the view's lifecycle, so they are removed with the view and a
            // recreated view registers them once more, not twice.
            startActivityEvent.observe(viewLifecycleOwner, {
                val canonicalPath = it[BaseViewModel.ParameterField.PATH] as String?
                // The event must carry a Boolean under finish; without a path nothing opens.
                val finish = it[BaseViewModel.ParameterField.FINISH] as Boolean
                jumpActivity(canonicalPath ?: return@observe, finish)
            })
            startContainerActivityEvent.observe(viewLifecycleOwner, {
                val canonicalName = it[BaseViewModel.ParameterField.CANONICAL_NAME]
                val canonicalPath = it[BaseViewModel.ParameterField.CANONICAL_PATH]
                val bundle = it[BaseViewModel.ParameterField.BUNDLE] as Bundle?
            })

            exitEvent.observe(viewLifecycleOwner, {
                exit()
            })
            finishEvent.observe(viewLifecycleOwner, {
            })

            onBackPressedEvent.observe(viewLifecycleOwner, {
                popToBack()
            })

            //加载对话框显示
            showLoadingEvent.observe(viewLifecycleOwner, {
                showLoading()
            }) //加载对话框消失
            hideLoadingEvent.observe(viewLifecycleOwner, {
                hideLoading()
            })

            toastEvent.observe(viewLifecycleOwner, {
                showToast(it)
            })

            snackBarEvent.observe(viewLifecycleOwner, {
                showSnackBar(it)
            })
        }
    }



}
