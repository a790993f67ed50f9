package com.braravo.lib_common.util.picselector

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.braravo.lib_common.util.ktxRunOnUi
import com.braravo.lib_common.util.picselector.config.GlideEngine
import com.braravo.lib_common.util.picselector.config.ImageCropFileEngine
import com.braravo.lib_common.util.picselector.config.ImageFileCompressEngine
import com.braravo.lib_common.util.picselector.config.MeBitmapWatermarkEventListener
import com.braravo.lib_common.util.picselector.config.MeOnCameraInterceptListener
import com.braravo.lib_common.util.picselector.config.MeOnMediaEditInterceptListener
import com.braravo.lib_common.util.picselector.config.MeOnRecordAudioInterceptListener
import com.braravo.lib_common.util.picselector.config.MeOnSelectLimitTipsListener
import com.braravo.lib_common.util.picselector.config.PictureSelectorStyleTheme
import com.xuexiang.xui.XUI
import java.io.File
import java.util.ArrayList

/**
 * Process-wide helper reached through get(). Each public entry point except openPreview stores a
 * new PictureSelector in mPictureSelector before configuring it, so every call builds its own
 * request from scratch.
 */
class PictureSelectorUtil private constructor() {


    // PictureSelector 实例
    private var mPictureSelector: PictureSelector? = null


    // 相册模式
    enum class ModeType {
        //全部
        ALL,

        //图片
        IMAGE,

        //视频
        VIDEO,

        //音频
        AUDIO
    }

    /**
     * Lazy single instance. It is created on the first get() and reused after that, so
     * mPictureSelector is shared by every caller.
     */
    companion object {
        private var selectorConfig: PictureSelectorUtil? = null
        private fun getSelectorConfig(): PictureSelectorUtil? {
            if (selectorConfig == null) {
                synchronized(PictureSelectorUtil::class.java) {
                    // This second null check runs under the class lock, so two threads passing the
                    // first check still create only one instance.
                    if (selectorConfig == null) {
                        selectorConfig = PictureSelectorUtil()
                    }
                }
            }
            return selectorConfig
        }

        /**
         * 获取默认的PictureSelectorUtil
         */
        @Synchronized
        fun get(): PictureSelectorUtil {
            // The non-null assertion holds because getSelectorConfig assigns selectorConfig before
            // it returns.
            return getSelectorConfig()!!
        }
    }

    /**
     * 外部预览
     *
     * 案例：ArrayList<LocalMedia>().apply { add(LocalMedia()) }
     *
     * @param activity Activity
     * @param list ArrayList<LocalMedia>
     * @param position Int        重新加载的媒体索引
     * @param showDeleteBtn Boolean   是否显示删除按钮 默认false
     * @param listener OnExternalPreviewEventListener?    外部预览回调
     */
    fun openPreview(
        activity: Activity,
        list: ArrayList<LocalMedia>,
        position: Int,
        showDeleteBtn: Boolean = false,
        listener: OnExternalPreviewEventListener? = null
    ) {


        // Preview builds its own PictureSelector and never reads or replaces mPictureSelector.
        // position indexes into list, so it must lie within list's bounds.
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(PictureSelectorStyleTheme.selectorStyle())
            .setLanguage(-1)
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(listener)
            .startActivityPreview(position, showDeleteBtn, list)

    }

    /**
     * 使用相册
     *
     * @param activity Activity
     * @param list List<LocalMedia>   已选的数据
     * @param modeType ModeType 相册模式
     * @param multiple Boolean 是否多选 默认多选
     * @param maxPicSelectNum Int 图片 可选择数量 默认9
     * @param maxVideoSelectNum Int 视频 可选择数量 默认9
     * @param withSelect Boolean 默认false
     * @param showCamera Boolean 是否显示拍照 默认显示
     * @param customCamera Boolean 自定义拍照相机UI 默认false
     * @param needCrop Boolean 是否需要裁剪 默认需要
     * @param isCircle Boolean 是否是圆形裁剪 默认不裁剪成圆形
     * @param needCompress Boolean 是否需要压缩 默认需要
     * @param addWatermark Boolean 是否添加水印 默认不添加
     * @param openOriginal Boolean 是否开启原图选择 默认开启
     * @param listener OnResultCallbackListener<LocalMedia>   选择的结果回调
     */
    fun select(
        activity: Activity,
        list: List<LocalMedia>,
        modeType: ModeType = ModeType.IMAGE,
        multiple: Boolean = true,
        maxPicSelectNum: Int = 9,
        maxVideoSelectNum: Int = 9,
        withSelect: Boolean = false,
        showCamera: Boolean = true,
        customCamera: Boolean = false,
        needCrop: Boolean = true,
        isCircle: Boolean = false,
        needCompress: Boolean = true,
        addWatermark: Boolean = false,
        openOriginal: Boolean = true,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // This must be assigned before albumConfig runs. albumConfig reads the field through ?.,
        // so an unset selector would silently open nothing.
        mPictureSelector = PictureSelector.create(activity)

        // Only ALL, VIDEO and AUDIO map to their own mime type. IMAGE and any other value fall
        // through to ofImage.
        val ofAll: Int = when (modeType) {
            ModeType.ALL -> {
                SelectMimeType.ofAll()
            }
            ModeType.VIDEO -> {
                SelectMimeType.ofVideo()
            }
            ModeType.AUDIO -> {
                SelectMimeType.ofAudio()
            }
            else -> {
                SelectMimeType.ofImage()
            }
        }

        // 配置相册
        albumConfig(
            list,
            ofAll,
            multiple,
            maxPicSelectNum,
            maxVideoSelectNum,
            withSelect,
            showCamera,
            customCamera,
            needCrop,
            isCircle,
            needCompress,
            addWatermark,
            openOriginal,
            listener
        )
    }

    /**
     * 选择头像
     *
     * @param activity Activity
     * @param list List<LocalMedia>   已选的数据
     * @param showCamera Boolean 是否显示拍照 默认显示
     * @param customCamera Boolean 自定义拍照相机UI 默认false
     * @param isCircle Boolean 是否是圆形裁剪 默认不裁剪成圆形
     * @param openOriginal Boolean 是否开启原图选择 默认开启
     * @param listener OnResultCallbackListener<LocalMedia>   选择的结果回调
     */
    fun selectAvatar(
        activity: Activity,
        list: List<LocalMedia>,
        showCamera: Boolean = true,
        customCamera: Boolean = false,
        isCircle: Boolean = false,
        openOriginal: Boolean = true,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // For avatars the caller cannot change single selection, crop (on), compress (on) or
        // watermark (off). Only showCamera, customCamera, isCircle and openOriginal pass through.
        mPictureSelector = PictureSelector.create(activity)

        // 配置相册
        albumConfig(
            list,
            SelectMimeType.ofImage(),
            false,
            9,
            9,
            true,
            showCamera,
            customCamera,
            true,
            isCircle,
            true,
            false,
            openOriginal,
            listener
        )
    }

    /**
     * 拍照（仅基础）
     *
     * @param activity Activity
     * @param list List<LocalMedia>   已选的数据
     * @param customCamera Boolean 自定义拍照相机UI 默认false
     * @param needCrop Boolean 是否需要裁剪 默认需要
     * @param isCircle Boolean 是否是圆形裁剪 默认不裁剪成圆形
     * @param needCompress Boolean 是否需要压缩 默认需要
     * @param addWatermark Boolean 是否添加水印 默认不添加
     * @param openOriginal Boolean 是否开启原图选择 默认开启
     * @param listener OnResultCallbackListener<LocalMedia>   选择的结果回调
     */
    fun takePhoto(
        activity: Activity,
        list: List<LocalMedia>,
        customCamera: Boolean = false,
        needCrop: Boolean = true,
        isCircle: Boolean = false,
        needCompress: Boolean = true,
        addWatermark: Boolean = false,
        openOriginal: Boolean = true,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // The field is set first for the same reason as in select: cameraConfig reads it through
        // ?.
        mPictureSelector = PictureSelector.create(activity)

        // 拍照
        cameraConfig(
            list,
            SelectMimeType.ofImage(),
            customCamera,
            needCrop,
            isCircle,
            needCompress,
            addWatermark,
            openOriginal,
            listener
        )
    }

    /**
     * 录视频（仅基础）
     *
     * @param activity Activity
     * @param list List<LocalMedia>   已选的数据
     * @param customCamera Boolean 自定义拍照相机UI 默认false
     * @param listener OnResultCallbackListener<LocalMedia>   选择的结果回调
     */
    fun takeVideo(
        activity: Activity,
        list: List<LocalMedia>,
        customCamera: Boolean = false,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // For video, crop, circle, compress, watermark and original are all passed as false. No
        // image post-processing engine is attached to recordings.
        mPictureSelector = PictureSelector.create(activity)
        // 录视频
        cameraConfig(list, SelectMimeType.ofVideo(), customCamera, false, false, false, false, false, listener)
    }

    /**
     * 配置相册
     *
     * @param list List<LocalMedia> 列表
     * @param chooseMode Int 选择模式 默认选择全部文件
     * @param multiple Boolean 是否多选 默认多选
     * @param maxPicSelectNum Int 图片 可选择数量 默认9
     * @param maxVideoSelectNum Int 视频 可选择数量 默认9
     * @param withSelect Boolean 默认true
     * @param showCamera Boolean 是否显示拍照 默认显示
     * @param customCamera Boolean 自定义拍照相机UI 默认false
     * @param needCrop Boolean 是否需要裁剪 默认需要
     * @param isCircle Boolean 是否是圆形裁剪 默认不裁剪成圆形
     * @param needCompress Boolean 是否需要压缩 默认需要
     * @param addWatermark Boolean 是否添加水印 默认不添加
     * @param openOriginal Boolean 是否开启原图选择 默认开启
     * @param listener OnResultCallbackListener<LocalMedia> 选择的结果回调
     */
    private fun albumConfig(
        list: List<LocalMedia>,
        chooseMode: Int = SelectMimeType.ofAll(),
        multiple: Boolean = true,
        maxPicSelectNum: Int = 9,
        maxVideoSelectNum: Int = 9,
        withSelect: Boolean = true,
        showCamera: Boolean = true,
        customCamera: Boolean = false,
        needCrop: Boolean = true,
        isCircle: Boolean = false,
        needCompress: Boolean = true,
        addWatermark: Boolean = false,
        openOriginal: Boolean = true,
        listener: OnResultCallbackListener<LocalMedia>
    ) {

        // The crop and compress engines are null when disabled, which skips those steps. The edit
        // listener always gets options from a default ImageCropFileEngine(), so isCircle does not
        // affect editing. getSandboxPath() runs on every album open and creates the Sandbox
        // directory even if nothing is edited.
        mPictureSelector!!.openGallery(chooseMode)
            .setSelectorUIStyle(PictureSelectorStyleTheme.selectorStyle())
            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎：必传
            .setCropEngine(
                if (needCrop) ImageCropFileEngine(isCircle) else null
            )
            .setCompressEngine(if (needCompress) ImageFileCompressEngine() else null)
            .setSandboxFileEngine(MeSandboxFileEngine()) // uri 转 path
            .setCameraInterceptListener(if (customCamera) MeOnCameraInterceptListener() else null) // 相机拍照接管
            .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())  // 录音拦截
            .setSelectLimitTipsListener(MeOnSelectLimitTipsListener()) // 选择超限提示
            .setEditMediaInterceptListener(
                MeOnMediaEditInterceptListener(
                    getSandboxPath(),
                    ImageCropFileEngine().buildOptions()
                )
            )  // 媒体文件编辑
            .setAddBitmapWatermarkListener(
                if (addWatermark) MeBitmapWatermarkEventListener(
                    getSandboxMarkDir()
                ) else null
            )
            .setSelectionMode(if (multiple) 2 else 1)  // 是否多选
            .isDirectReturnSingle(true)  // 单选时，点击直接返回
            .setLanguage(-1)
            .isDisplayTimeAxis(true) // 显示时间轴
            .isPageStrategy(true) // 分页
            .isOriginalControl(openOriginal) // 原图
            .isDisplayCamera(showCamera) // 相机
            .isOpenClickSound(false)  // 拍照声音
            // 跳过裁剪的类型
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .isFastSlidingSelect(true)  //快速滑动
            .isWithSelectVideoImage(withSelect) //  是否同时选择视频和图片
            .isPreviewFullScreenMode(true) // 全屏模式
            .isPreviewZoomEffect(true) //预览窗口缩放效果
            .isPreviewImage(true) //图片预览
            .isPreviewVideo(true) //视频预览
            .isPreviewAudio(true) //音频预览
            .isMaxSelectEnabledMask(true) // 最大选择数量时 蒙层
            .setMaxSelectNum(maxPicSelectNum) // 最大图片选择数量 int
            .setMaxVideoSelectNum(maxVideoSelectNum) // 视频最大选择数量 int
            .setRecyclerAnimationMode(-1)  // 列表动画
            .setSelectedData(list) // 选择过的 list 列表
            .forResult(listener)

    }

    /**
     * 配置相机
     *
     * @param list List<LocalMedia>   已选的数据
     * @param chooseMode Int 选择模式
     * @param customCamera Boolean 自定义拍照相机UI 默认false
     * @param needCrop Boolean 是否需要裁剪 默认需要
     * @param isCircle Boolean 是否是圆形裁剪 默认不裁剪成圆形
     * @param needCompress Boolean 是否需要压缩 默认需要
     * @param addWatermark Boolean 是否添加水印 默认不添加
     * @param openOriginal Boolean 是否开启原图选择 默认开启
     * @param listener OnResultCallbackListener<LocalMedia>   选择的结果回调
     */
    private fun cameraConfig(
        list: List<LocalMedia>,
        chooseMode: Int,
        customCamera: Boolean = false,
        needCrop: Boolean = true,
        isCircle: Boolean = false,
        needCompress: Boolean = true,
        addWatermark: Boolean = false,
        openOriginal: Boolean = true,
        listener: OnResultCallbackListener<LocalMedia>
    ) {
        // The camera flow applies crop, compress and watermark with the same null-to-skip rule as
        // the album. list is passed as the already selected data.
        mPictureSelector!!.openCamera(chooseMode)
            .setCameraInterceptListener(if (customCamera) MeOnCameraInterceptListener() else null) // 相机拍照接管
            .setRecordAudioInterceptListener(MeOnRecordAudioInterceptListener())  // 录音拦截
            .setCropEngine(if (needCrop) ImageCropFileEngine(isCircle) else null)
            .setCompressEngine(if (needCompress) ImageFileCompressEngine() else null)
            .setAddBitmapWatermarkListener(
                if (addWatermark) MeBitmapWatermarkEventListener(
                    getSandboxMarkDir()
                ) else null
            )
            .setLanguage(-1) //国际化语言
            .setSandboxFileEngine(MeSandboxFileEngine()) // uri 转 path
            .isOriginalControl(openOriginal) //是否开启原图功能
            .setSelectedData(list) //选择列表的数据
            .forResultActivity(listener) //设置回调
    }

    /**
     *  删除本地缓存
     *  主要是清除本地裁剪、压缩的图片
     */
    fun deleteCache(context: Context?) {
        // Clears cached files for every media type, not only images, because ofAll() is passed.
        PictureCacheManager.deleteCacheDirFile(context, SelectMimeType.ofAll())
    }

    /**
     * 获取沙盒路径下裁剪的路径
     * @return String
     */
    private fun getSandboxPath(): String? {
        // getExternalFilesDir can return null when external storage is unavailable. The !! on the
        // next line then throws NullPointerException.
        val externalFilesDir = XUI.getContext().getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        // The directory is created on demand, and an existing one is reused as is.
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The trailing separator lets callers append a file name directly. For example,
        // ".../files/Sandbox/" + "a.jpg" gives ".../files/Sandbox/a.jpg".
        return customFile.absolutePath + File.separator
    }

    /**
     * 获取沙盒路径下水印的路径
     * @return String
     */
    private fun getSandboxMarkDir(): String? {
        val externalFilesDir = XUI.getContext().getExternalFilesDir("")
        // Same layout as getSandboxPath, but under "Mark". It also throws if external storage is
        // unavailable.
        val customFile = File(externalFilesDir!!.absolutePath, "Mark")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }

    /**
     * 解析 SelectResult数据
     * @param result ArrayList<LocalMedia>
     */
    fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Items in result are changed in place, so the caller's list sees the filled-in sizes.
        for (media in result) {
            // Size is read from the file only when either dimension is 0. Media that is neither
            // image nor video, such as audio, keeps 0 for both.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    // The size is read from media.path, not from the cropped or compressed path.
                    val extraInfo = MediaUtils.getImageSize(XUI.getContext(), media.path)
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val extraInfo = MediaUtils.getVideoSize(XUI.getContext(), media.path)
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                }
            }
            // These logs only run after the size fill-in above, so "原始宽高" shows the corrected
            // values.
            LogUtils.i("PictureSelectorTag", "文件名: " + media.fileName)
            LogUtils.i("PictureSelectorTag", "是否压缩:" + media.isCompressed)
            LogUtils.i("PictureSelectorTag", "压缩:" + media.compressPath)
            LogUtils.i("PictureSelectorTag", "初始路径:" + media.path)
            LogUtils.i("PictureSelectorTag", "绝对路径:" + media.realPath)
            LogUtils.i("PictureSelectorTag", "是否裁剪:" + media.isCut)
            LogUtils.i("PictureSelectorTag", "裁剪:" + media.cutPath)
            LogUtils.i("PictureSelectorTag", "是否开启原图:" + media.isOriginal)
            LogUtils.i("PictureSelectorTag", "原图路径:" + media.originalPath)
            LogUtils.i("PictureSelectorTag", "沙盒路径:" + media.sandboxPath)
            LogUtils.i("PictureSelectorTag", "水印路径:" + media.watermarkPath)
            LogUtils.i("PictureSelectorTag", "视频缩略图:" + media.videoThumbnailPath)
            LogUtils.i("PictureSelectorTag", "原始宽高: " + media.width + "x" + media.height)
            LogUtils.i(
                "PictureSelectorTag",
                "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight
            )
            LogUtils.i("PictureSelectorTag", "文件大小: " + media.size)
        }
        ktxRunOnUi(XUI.getContext()) {
        }
    }

    /**
     * 沙盒 转化
     */
    private class MeSandboxFileEngine : UriToFileTransformEngine {
        /**
         * The copy runs synchronously on the thread the library calls this from. The callback
         * fires only after copyPathToSandbox returns.
         */
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener
        ) {
            // srcPath is passed back as the key so the library can match the sandbox result to its
            // source item.
            call.onCallback(
                srcPath,
                SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
            )
        }
    }


}
