/*
 * Shows a short toast with the application context from Utils, so no activity is needed.
 */
package com.talrator.common.ext

import android.widget.Toast
import com.blankj.utilcode.util.Utils

fun showToast(msg: String) = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
