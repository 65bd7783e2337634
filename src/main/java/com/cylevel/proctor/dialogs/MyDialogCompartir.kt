/*
 * Asks the user to confirm sharing, then shares a picture of the report view held in
 * Reporte.llShare1. The OK button runs the permission check. On Android API 32 and below it needs
 * WRITE_EXTERNAL_STORAGE before sharing, and on newer versions it shares at once. Without the
 * permission it either shows a notice pointing to the app settings or asks for the permission.
 * When the permission result arrives, only a notice is shown, so the user has to press OK again to
 * share.
 */
package com.cylevel.proctor.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.cylevel.proctor.R
import com.cylevel.proctor.reporte.Reporte

import java.io.ByteArrayOutputStream

class MyDialogCompartir : DialogFragment() {

    @SuppressLint("QueryPermissionsNeeded")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity? = activity
        // If no activity is attached, the null result falls through to the elvis operator and an
        // IllegalStateException is thrown.
        return if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            builder
                .setTitle("Compartir Resultados?")
                .setIcon(R.drawable.share_dialog)
                .setPositiveButton("OK") { _, _ ->
                    checkWritePermission()
                }
                .setNegativeButton("Cancel") { dialog, id ->
                    dialog.cancel()
                }
                .show()
        } else {
            null
        }
        ?: throw IllegalStateException("Exception !! Activity is null !!")
    }

    private fun showShareIntent1() {
        val shareIntent = Intent(Intent.ACTION_SEND).setType("image/*")
        val bitmap: Bitmap = getBitmapFromView(Reporte.llShare1)
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The bitmap is saved into the shared image collection under the title "tempimage1". The
        // content URI string this returns is what the receiving app gets as EXTRA_STREAM.
        val path = MediaStore.Images.Media.insertImage(requireContext().contentResolver, bitmap, "tempimage1", null)
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            Uri.parse(path)
        )
        startActivity(shareIntent)
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out; a width
        // or height of zero makes createBitmap throw.
        val returnedBitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        // An ARGB_8888 bitmap starts transparent. Painting the background, or white when the view
        // has none, gives transparent areas a solid fill before the view itself is drawn over it.
        if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }

    private val WRITE_REQUEST_CODE = 0

    private fun checkWritePermission() {
        // API 32 and below go through the runtime permission check; newer versions skip straight
        // to sharing.
        if(Build.VERSION.SDK_INT<=32){
            val permission: Int = ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestWritePermission()
            } else {
                showShareIntent1()
            }
        }
        else{
            showShareIntent1()
        }
    }

    private fun requestWritePermission() {
        // The rationale flag is true after an earlier denial. In that case the settings notice is
        // shown and no new request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showDialog()
        } else {
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == WRITE_REQUEST_CODE) {
            // An empty grantResults array means the request ended without an answer, so it is
            // treated like a denial.
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                showDialog2()
            } else {
                showDialog()
            }
        }
    }

        private fun showDialog() {
            AlertDialog.Builder(context)
                .setCancelable(true)
                .setTitle("PERMISO DE ESCRITURA NO HABILITADO")
                .setMessage("Puede habilitar permiso de escritura en los ajustes de la aplicación.")
                .setPositiveButton("Aceptar") { dialog, _ ->
                    dialog.cancel()
                }
                .show()

    }

    private fun showDialog2() {
        AlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle("PERMISO DE ESCRITURA HABILITADO")
            .setMessage("Ha habilitado el permiso de escritura, ahora puede compartir los resultados.")
            .setPositiveButton("Aceptar") { dialog, _ ->
                dialog.cancel()
            }
            .show()

    }
}
