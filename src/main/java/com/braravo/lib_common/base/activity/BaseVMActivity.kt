/*
 * Builds a ViewModel-backed activity from the subclass's generic arguments. initBinding first
 * creates the ViewModel from argument 0. When argument 1 is a ViewDataBinding, it then inflates
 * the content layout with DataBinding and binds mViewModel to initVariableId. Next it observes the
 * ViewModel's ui events, turning each into an activity action such as navigation, finishing,
 * loading dialogs, toasts or snackbars. Last it calls the initViewObservable hook. mViewModel is
 * lateinit, so the observers and onDestroy rely on createViewModel having set it.
 */
package com.braravo.lib_common.base.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.braravo.lib_common.base.IView
import com.braravo.lib_common.base.nearestGenericSuperclass
import com.braravo.lib_common.base.viewmodel.BaseViewModel
import com.braravo.lib_common.base.viewmodel.ViewModelFactory

import java.lang.reflect.ParameterizedType

/**
 * 描述　: 包含ViewModel的基类Activity
 */
abstract class BaseVMActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseActivity<VDB>(),IView<VM> {
    lateinit var mViewModel: VM
        protected set

    override fun initBinding(savedInstanceState: Bundle?) {
        //私有的初始化Databinding和ViewModel方法
        initDataBinding(savedInstanceState)
        //注册ViewModel与View的契约UILiveEvent，组件之间的通信
        registerUILiveEventCallBack()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable(savedInstanceState)
    }


    private fun initDataBinding(savedInstanceState: Bundle?) {
        // createViewModel runs first because setVariable below passes mViewModel into the layout.
        createViewModel()
        var binding: ViewDataBinding? = null
        // The nearest generic superclass's type arguments are read, and index 1 is taken as the
        // binding class.
        val type = javaClass.nearestGenericSuperclass()
        // Fewer than two type arguments means no binding class is given, so no content view is set
        // here.
        if (type is ParameterizedType && type.actualTypeArguments.size > 1
        ) {
            //如果继承的有ViewDataBinding
            val cls =
                type.actualTypeArguments[1] as Class<*>
            // If the argument is not a binding at all, view setup is skipped. The raw
            // ViewDataBinding binds the layout's own binding class.
            if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                //通过DataBindingUtil绑定视图
                contentViewId()?.let {
                    binding = DataBindingUtil.setContentView<ViewDataBinding>(this, it)
                }
                this.binding = binding!! as VDB
                // With the activity as lifecycle owner, LiveData referenced in the layout updates
                // the views while the activity is active.
                this.binding.setLifecycleOwner(this)
                this.binding.setVariable(initVariableId, mViewModel)
            }
        }
    }

    private fun createViewModel() {
        //getGenericSuperclass()获得带有泛型的父类
        val type = javaClass.nearestGenericSuperclass()
        if (type is ParameterizedType) {
            //getActualTypeArguments()返回确切的泛型参数，第一个即具体的ViewModel
            val modelClass = type.actualTypeArguments[0] as? Class<*> ?: BaseViewModel::class.java
            if (BaseViewModel::class.java.isAssignableFrom(modelClass)) {
                // ViewModelProvider keeps the instance in this activity's ViewModelStore, so a
                // recreated activity receives the same one; it is also added as a lifecycle
                // observer to follow this activity's lifecycle.
                mViewModel = ViewModelProvider(this, ViewModelFactory())[modelClass as Class<BaseViewModel>] as VM
                lifecycle.addObserver(mViewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy: calls removeLiveBus on the ViewModel and unbinds the binding
        // from its views.
        mViewModel.removeLiveBus()
        binding.unbind()
    }



    /**
     * Empty hook for subclasses, called after the ui event observers are registered.
     */
    open fun initViewObservable(savedInstanceState: Bundle?) {

    }


    private fun registerUILiveEventCallBack() {
        //跳入新页面
        mViewModel.ui.startActivityEvent.observe(this) {
            // A missing path makes the observer return without navigating; the finish flag is cast
            // as non-null.
            val clazz: String? = it[BaseViewModel.ParameterField.PATH] as String?
            val finish = it[BaseViewModel.ParameterField.FINISH] as Boolean
            jumpActivity(clazz ?: return@observe, finish)
        }
        //跳入ContainerActivity
        mViewModel.ui.startContainerActivityEvent.observe(this) {
            val canonicalName: String? = it[BaseViewModel.ParameterField.CANONICAL_NAME] as String?
            val canonicalPath: String? = it[BaseViewModel.ParameterField.CANONICAL_PATH] as String?
            val bundle: Bundle? = it[BaseViewModel.ParameterField.BUNDLE] as Bundle?
        }
        //关闭界面
        mViewModel.ui.exitEvent.observe(this) {
            exit()
        }
        //关闭当前页面
        mViewModel.ui.finishEvent.observe(this) {
            finish()
        }
        //返回上一层
        mViewModel.ui.onBackPressedEvent.observe(this) {
            popToBack()
        }
        //显示加载对话框
        mViewModel.ui.showLoadingEvent.observe(this) {
            showLoading()
        }
        //隐藏加载对话框
        mViewModel.ui.hideLoadingEvent.observe(this) {
            hideLoading()
        }
        //显示吐司
        mViewModel.ui.toastEvent.observe(this) {
            showToast(it)
        }
        //显示SnackBar
        mViewModel.ui.snackBarEvent.observe(this) {
            showSnackBar(it)
        }
    }

}
