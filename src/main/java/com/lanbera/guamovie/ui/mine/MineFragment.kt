/*
 * Builds the "mine" screen: it inflates its binding, asks the host activity to load a feed into
 * the page's feed container, and wires each menu row to a destination. Every row except Contact Us
 * starts a separate activity with an explicit Intent from the fragment's context. Contact Us shows
 * one dialog that stays on this screen and is reused across clicks.
 */
package com.lanbera.guamovie.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanbera.guamovie.R
import com.lanbera.guamovie.base.BaseActivity
import com.lanbera.guamovie.base.LazyV2Fragment
import com.lanbera.guamovie.databinding.FragmentMineBinding
import com.lanbera.guamovie.ui.other.activity.AboutActivity
import com.lanbera.guamovie.ui.other.activity.DownLoadManagerActivity
import com.lanbera.guamovie.ui.other.activity.FeedBackActivity
import com.lanbera.guamovie.ui.other.activity.SettingActivity
import com.lanbera.guamovie.ui.other.activity.WebBookMarkActivity
import com.lanbera.guamovie.ui.other.activity.WebHistoryActivity
import com.lanbera.guamovie.widget.dialog.ContactUsDialog
import extension.clickNoRepeat

class MineFragment : LazyV2Fragment<FragmentMineBinding>() {
    companion object {
        const val defaultTab = 0
    }


    /**
     * The dialog is built on the first Contact Us click, so requireContext only runs once the
     * fragment is attached, and later clicks reuse that same instance.
     */
    private val contactDialog by lazy {
        ContactUsDialog(
            requireContext(),
            R.style.ContactUsDialog
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        // attachToRoot is false, so the returned root is not added to container here.
        val binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The cast throws ClassCastException if the hosting activity is not a BaseActivity.
     */
    override fun initView() {
        (requireActivity() as BaseActivity).loadFeed(binding.feedContainerMine)
    }

    override fun initListeners() {
        binding.tvDownload.clickNoRepeat {
            requireContext().run { startActivity(Intent(this, DownLoadManagerActivity::class.java)) }
        }
        binding.tvHistory.clickNoRepeat {
            requireContext().run { startActivity(Intent(this, WebHistoryActivity::class.java)) }
        }
        binding.tvBookmark.clickNoRepeat {
            requireContext().run { startActivity(Intent(this, WebBookMarkActivity::class.java)) }
        }
        binding.tvSetting.clickNoRepeat {
            requireContext().run { startActivity(Intent(this, SettingActivity::class.java)) }
        }
        binding.tvFeedback.clickNoRepeat {
            requireContext().run { startActivity(Intent(this, FeedBackActivity::class.java)) }
        }
        // This is the only row that does not leave the screen.
        binding.tvContactUs.clickNoRepeat {
            contactDialog.show()
        }
        binding.tvAbout.clickNoRepeat {
            requireContext().run { startActivity(Intent(this, AboutActivity::class.java)) }
        }
    }

}
