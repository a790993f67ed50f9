/*
 * Lets the user pick a file with the system document picker and then opens it. The button starts
 * the picker with request code 100. onActivityResult checks that code, turns the returned URI into
 * a path with getFilePath, and hands the file to open. A cancel, a missing URI or a null path does
 * nothing.
 */
package com.braravo.lib_common.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract

import com.alibaba.android.arouter.facade.annotation.Route
import com.braravo.data.onClick
import com.braravo.data.router.FindFilesActivityPath
import com.braravo.lib_common.base.activity.BaseActivity
import com.braravo.lib_common.databinding.FindFilesActivityBinding
import com.braravo.lib_common.util.getFilePath
import com.braravo.lib_common.util.open

import java.io.File

@Route(path = FindFilesActivityPath)
class FindFilesActivity : BaseActivity<FindFilesActivityBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        setTitle("查看文件")
        binding.llSubmit.onClick {
            // Document ID on the external storage provider that points at a GreenChorus folder
            // under the shared Downloads directory.
            val uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:" + Environment.DIRECTORY_DOWNLOADS + "/GreenChorus")
            val intent = Intent(Intent.ACTION_GET_CONTENT)//选择文件
            intent.addCategory(Intent.CATEGORY_OPENABLE)//文件分类为可选的
            intent.type = "*/*"
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Code 100 must match the check in onActivityResult.
            startActivityForResult(intent, 100)
        }

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            if (uri != null) {
                // A null path means the URI could not be mapped to a file, so nothing is opened.
                val filePath: String? = getFilePath(uri, context)
                val file = if (filePath != null) {
                    File(filePath)
                } else null
                if (file != null) {
                    open(file, context)
                }
            }
        }
    }

}
