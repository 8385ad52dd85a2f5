/*
 * Function reference to the download manager binding's inflate, handed to BaseBindingActivity.
 */
package com.lanbera.guamovie.ui.other.activity

import android.view.LayoutInflater
import com.lanbera.guamovie.databinding.ActivityDownloadManagerBinding

val BindingInflater: (LayoutInflater) -> ActivityDownloadManagerBinding = ActivityDownloadManagerBinding::inflate
