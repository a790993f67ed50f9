/*
 * A crop engine for PictureSelector that crops in place instead of opening a crop screen. It
 * writes the centred square to the destination and passes the result straight to the fragment's
 * onActivityResult.
 */
package com.braravo.lib_common.util.picselector.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import java.util.ArrayList

/**
 * Crops the picked picture to its middle square (a round one when isCircle) and hands the result back to
 * PictureSelector as a finished crop.
 */
class ImageCropFileEngine(private val isCircle: Boolean = false) : CropFileEngine {

    /** The crop settings, for editing a picture the same way. */
    fun buildOptions(): Bundle = Bundle().apply { putBoolean(CIRCLE, isCircle) }

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        // The call is synchronous and carries RESULT_OK, so PictureSelector reads the result
        // before onStartCrop returns.
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, crop(fragment.requireContext(), srcUri, destinationUri, isCircle))
    }

    companion object {
        const val CIRCLE = "circle"

        /** Writes the middle square of src to dest and returns the result PictureSelector reads (Crop.getOutput). */
        fun crop(context: Context, src: Uri, dest: Uri, circle: Boolean): Intent {
            // Decodes the full picture into memory at its original size.
            val bitmap = context.contentResolver.openInputStream(src).use { BitmapFactory.decodeStream(it) }
            // A 4000 by 3000 picture gives side 3000, left (4000 - 3000) / 2 = 500 and top 0.
            val side = minOf(bitmap.width, bitmap.height)
            var out = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            if (circle) {
                val round = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
                // CLAMP only matters outside the bitmap, and the circle fits inside the square, so
                // every painted pixel comes from the crop itself.
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(out, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
                // Pixels outside the circle stay transparent in the ARGB_8888 bitmap.
                Canvas(round).drawCircle(side / 2f, side / 2f, side / 2f, paint)
                out = round
            }
            context.contentResolver.openOutputStream(dest)!!.use {
                // PNG keeps that transparency and ignores the quality of 90; the square crop goes
                // out as JPEG.
                out.compress(if (circle) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
            }
            // The extras give the output uri, a square size and a 1:1 aspect for PictureSelector
            // to read.
            return Intent().putExtra(MediaStore.EXTRA_OUTPUT, dest)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side)
                .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side)
                .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f)
        }
    }
}
