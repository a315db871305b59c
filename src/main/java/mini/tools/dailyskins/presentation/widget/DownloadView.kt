/*
 * Renders a button-like view in one of three states chosen from downloadInfo: a download button
 * when it is null, a progress bar with byte counts and a cancel action while downloading, and an
 * install button once the download has succeeded. Each assignment to downloadInfo resets the
 * background, visibility, click listeners and ripple foreground. The installed listeners invoke
 * the callback properties at click time, so the callbacks may be assigned before or after the
 * state. premium only affects the ad icon in the download state. The constructor sets a fixed
 * height, padding, the default background and a borderless selectable background on the cancel
 * text.
 */
package mini.tools.dailyskins.presentation.widget

import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.text.format.Formatter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import ui.binding.DownloadViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import extensions.setSingleClickListener
import mini.tools.dailyskins.R
import mini.tools.dailyskins.data.entity.DownloadInfo
import androidx.core.content.ContextCompat

class DownloadView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0, 0) {

    private val binding: DownloadViewBinding

    var downloadInfo: DownloadInfo? = null
        set(value) {
            field = value
            // Order matters here. A successful download is also non-null, so it must be tested
            // before the in-progress branch. A null downloadInfo makes value?.status null and
            // falls through to the download state.
            when {
                // The download has finished and can be installed
                value?.status == DownloadManager.STATUS_SUCCESSFUL -> {
                    setBackgroundResource(R.drawable.dls_bg_button_play)
                    tvCenter.visibility = VISIBLE
                    tvCenter.text = tvCenter.resources.getString(mini.moon.recommendation.R.string.common_install)
                    groupDownloadInfo.visibility = GONE
                    // Each branch removes the listener that the other states install, so a click
                    // never reaches a callback left over from a previous state.
                    tvCancel.setOnClickListener(null)
                    setSingleClickListener { onClickPlay?.invoke() }
                    setRippleEnabled(true)
                    ivAd.visibility = GONE
                }
                value != null -> {
                    setBackgroundResource(R.drawable.dls_bg_button_downloading)
                    tvCenter.visibility = GONE
                    groupDownloadInfo.visibility = VISIBLE
                    // Multiplying in Long before dividing keeps precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25. A non-positive total shows 0 instead of dividing by zero,
                    // and a negative downloaded count is clamped to 0.
                    val progressInPercent = if (value.totalBytes > 0) (value.downloadedBytes.coerceAtLeast(0L) * 100L / value.totalBytes).toInt() else 0
                    progressBar.progress = progressInPercent
                    // Byte counts are clamped to zero or more before formatting, so an unknown
                    // size shows as zero rather than as a negative size.
                    tvDownloadInfo.text = resources.getString(
                        R.string.dls_download_info,
                        "$progressInPercent%",
                        Formatter.formatFileSize(context, value.downloadedBytes.coerceAtLeast(0)),
                        Formatter.formatFileSize(context, value.totalBytes.coerceAtLeast(0))
                    )
                    setOnClickListener(null)
                    tvCancel.setSingleClickListener { onClickCancel?.invoke() }
                    setRippleEnabled(false)
                    ivAd.visibility = GONE
                }
                else -> {
                    setBackgroundResource(R.drawable.dls_bg_primary_button)
                    tvCenter.visibility = VISIBLE
                    tvCenter.text = tvCenter.resources.getString(R.string.dls_download)
                    groupDownloadInfo.visibility = GONE
                    tvCancel.setOnClickListener(null)
                    setSingleClickListener { onClickDownload?.invoke() }
                    setRippleEnabled(true)
                    // premium is read only here, so changing it has no visible effect until
                    // downloadInfo is assigned again.
                    ivAd.visibility = if (premium) VISIBLE else GONE
                }
            }
        }

    var premium: Boolean = false
    var onClickDownload: (() -> Unit)? = null
    var onClickCancel: (() -> Unit)? = null
    var onClickPlay: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dls_download_view, this, true)
        // This is a default of full width and a fixed height. Params that a parent supplies when
        // the view is added replace these.
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.download_view_height))
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_16)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.dp_8)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundResource(R.drawable.dls_bg_primary_button)
        // This resolves the theme's borderless selectable background to a resource id. If the
        // attribute does not resolve, the id stays 0 and no background is set.
        tvCancel.setBackgroundResource(
            TypedValue().run {
                context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
                resourceId
            }
        )
    }

    private fun setRippleEnabled(isEnabled: Boolean) {
        // View.setForeground exists only from API 23, so on older versions the ripple is neither
        // added nor removed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val rippleDrawable =
                if (isEnabled) ContextCompat.getDrawable(context, R.drawable.dls_fg_ripple)
                else null
            foreground = rippleDrawable
        }
    }

    /**
     * These accessors read binding on every access, so they can be used only after init has
     * assigned it.
     */
    private val ivAd: AppCompatImageView
        get() = binding.ivAd

    private val tvCenter: AppCompatTextView
        get() = binding.tvCenter

    private val progressBar: LinearProgressIndicator
        get() = binding.progressBar

    private val tvCancel: AppCompatTextView
        get() = binding.tvCancel

    private val tvDownloadInfo: AppCompatTextView
        get() = binding.tvDownloadInfo

    private val groupDownloadInfo: Group
        get() = binding.groupDownloadInfo
}
