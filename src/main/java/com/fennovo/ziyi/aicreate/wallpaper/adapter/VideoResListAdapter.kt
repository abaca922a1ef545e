/*
 * Plays each ResCommonModel's documentUrl as a muted, looping, center-cropped video in its row. It
 * also marks the row's card as selected from checkFlag. Every bind restarts the row's player with
 * the new URL and records that player in videoList under the bound position.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quanotra.moge.aicreate.databinding.ListItemVideoResBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import xyz.doikki.videoplayer.player.VideoView

class VideoResListAdapter :
    BaseQuickAdapter<ResCommonModel, VideoResListAdapter.VideoResVH>() {

    /**
     * Maps adapter position to the VideoView last bound there; rebinding a position replaces its
     * entry, and recycled holders can make one VideoView appear under several positions.
     */
    val videoList = linkedMapOf<Int, VideoView>()
    inner class VideoResVH(
        val binding: ListItemVideoResBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VideoResVH {
        return VideoResVH(
            ListItemVideoResBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: VideoResVH,
        position: Int,
        item: ResCommonModel?
    ) {
        holder.binding.player.apply {
            setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
            setLooping(true)
            setMute(true)
            // A missing documentUrl is parsed as an empty string rather than skipping playback.
            val uri = Uri.parse(item?.documentUrl ?: "")
            // A recycled row drops the video it played before, so start() plays this item's.
            release()
            setUrl(uri.toString())
            start()

            // Entries are added on each bind and are never removed in this class.
            videoList.put(position, this)
        }
        // A null item or checkFlag leaves the card unselected.
        holder.binding.cardView.isSelected = item?.checkFlag ?: false

    }
}
