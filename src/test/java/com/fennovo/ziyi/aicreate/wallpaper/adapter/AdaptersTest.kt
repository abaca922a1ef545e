/*
 * Tests five list adapters inside one Robolectric host activity. Each adapter is attached to a
 * single shared RecyclerView, which is forced to a fixed layout so that bound view holders can be
 * read back. The local bind helper swaps the adapter only when a different one is passed, so every
 * section shares one list and one activity. Image loads are awaited by polling for a drawable, and
 * clicks are checked through the next started activity's intent. A MediaPlayer create listener
 * collects every shadow player in creation order, and the video section relies on that order.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.ziyi.TestSupport
import com.fennovo.ziyi.TestSupport.waitUntil
import com.fennovo.ziyi.aicreate.wallpaper.activity.HomeImgListDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImageHomeDetailAty
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.base.network.model.ResCommonModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /** The first [n] pictures of a category, as the backend names them. */
    private fun models(prefix: String, n: Int) = List(n) {
        // Alternates jpg and png by index, so n = 3 gives prefix-1.jpg, prefix-2.png and
        // prefix-3.jpg with remarks r0, r1 and r2, all served by the test server.
        ResCommonModel(TestSupport.server.baseUrl() + "files/$prefix-${it + 1}." + listOf("jpg", "png")[it % 2], "r$it")
    }

    @Test
    fun remainingAdaptersBindTheirItems() {
        TestSupport.reset()
        TestSupport.adsOn()
        val players = mutableListOf<ShadowMediaPlayer>()
        // Registered before any list exists, so players holds creation order; the recycled-row
        // check later reads index 2 as the player made for the rebound row.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val act = Robolectric.buildActivity(HomeImgListDetailAty::class.java).setup().get()
        val parent = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act) }
        act.findViewById<FrameLayout>(android.R.id.content).addView(parent)
        // The list shows the adapter, from [first] on, and hands back the row of [pos].
        fun <VH : RecyclerView.ViewHolder> bind(adapter: RecyclerView.Adapter<VH>, pos: Int, first: Int = 0): RecyclerView.ViewHolder {
            // Assigning an adapter resets the list, so the same adapter is never reassigned
            // between lookups.
            if (parent.adapter !== adapter) parent.adapter = adapter
            parent.scrollToPosition(first)
            // Exact 1080 by 4000 pixel specs lay out enough rows that the row at pos is attached
            // after scrolling to first; findViewHolderForAdapterPosition gives null for rows not
            // laid out, hence the !! on return.
            parent.measure(1080 or View.MeasureSpec.EXACTLY, 4000 or View.MeasureSpec.EXACTLY)
            parent.layout(0, 0, 1080, 4000)
            return parent.findViewHolderForAdapterPosition(pos)!!
        }
        fun loaded(view: ImageView) = waitUntil { view.drawable != null }

        // Carousel: endless positions wrap onto the items; the first two items are free.
        val carouselItems = models("home-a", 4)
        val carousel = CarouselAdapter(act, carouselItems.toMutableList())
        // An endless count means a position is mapped onto the four items by modulo: position 10
        // gives item index 2 and position 5 gives index 1.
        assertEquals(Int.MAX_VALUE, carousel.itemCount)
        for ((pos, vip) in listOf(10 to true, 5 to false)) {
            // Scrolling to pos - 1 keeps the target row inside the laid-out window.
            val holder = bind(carousel, pos, first = pos - 1) as CarouselAdapter.ViewHolder
            loaded(holder.imageView)
            holder.imageView.performClick()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ImageHomeDetailAty::class.java.name, intent.component!!.className)
            assertEquals(carouselItems[pos % 4], intent.getParcelableExtra<ResCommonModel>("model"))
            // The default is the opposite of the expected flag, so a missing extra fails the check
            // instead of passing by accident.
            assertEquals(vip, intent.getBooleanExtra("isVipRes", !vip))
        }

        // Category cards: the first model's picture, its category's title, its appId on a click.
        val cards = CategoryCardAdapter()
        val clicked = mutableListOf<String?>()
        cards.onCardClick = { clicked += it }
        // The second card's appId matches no known category, so its title falls back to the
        // default title checked below.
        cards.submitList(listOf(listOf(models("home-b", 1)[0].copy(appId = "9db9e04c798a4f65a3a5c56254d014fc")),
            listOf(ResCommonModel(appId = "other"))))
        val card = bind(cards, 0) as CategoryCardAdapter.CardVH
        loaded(card.binding.ivImage)
        assertEquals("超清精选", card.binding.tvTitle.text)
        assertEquals("未知", (bind(cards, 1) as CategoryCardAdapter.CardVH).binding.tvTitle.text)
        card.itemView.performClick()
        assertEquals(listOf("9db9e04c798a4f65a3a5c56254d014fc"), clicked)

        // Wallpaper: a 108 dp wide cell unless in a grid.
        val strip = WallpaperAdapter().apply { submitList(models("home-c", 2)) }
        val cell = bind(strip, 1) as WallpaperAdapter.WallpaperVH
        loaded(cell.binding.ivImage)
        // The strip width is 108 dp converted by the display density and truncated with toInt.
        assertEquals((108 * act.resources.displayMetrics.density).toInt(), cell.itemView.layoutParams.width)
        val grid = WallpaperAdapter(isGrid = true).apply { submitList(models("home-c", 2)) }
        assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, bind(grid, 0).itemView.layoutParams.width)

        // Video list: each row plays its video muted and shows the item's selection.
        val videos = models("live", 2).mapIndexed { i, m -> m.copy(documentUrl = m.documentUrl!!.replace(Regex("jpg|png"), "mp4"), checkFlag = i == 1) }
        val videoList = VideoResListAdapter().apply { submitList(videos) }
        val rows = (0..1).map { bind(videoList, it) as VideoResListAdapter.VideoResVH }
        assertEquals(listOf(false, true), rows.map { it.binding.cardView.isSelected })
        assertEquals(rows.map { it.binding.player }, listOf(videoList.videoList[0], videoList.videoList[1]))
        // Playback starts asynchronously, so the test polls until both players are STARTED before
        // comparing their sources in creation order.
        waitUntil { players.count { it.state == ShadowMediaPlayer.State.STARTED } == 2 }
        assertEquals(videos.map { DataSource.toDataSource(it.documentUrl) }, players.map { it.dataSource })
        assertTrue(players.all { it.leftVolume == 0f && it.rightVolume == 0f })
        // A recycled row bound to another item plays that item's video.
        videoList.onBindViewHolder(rows[0], 1)
        waitUntil { players.size == 3 && players[2].state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource(videos[1].documentUrl), players[2].dataSource)
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)

        // Home grid: the avatar cell of type 1, an ad in every seventh slot for ad users.
        val homeList = ImageHomeListAdapter(1).apply { submitList(models("avatar", 4) + models("avatar", 4)) }
        // With ads on, type 3 sits at index 6, the seventh slot, and every other slot has type 1,
        // as passed to the constructor.
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 3, 1), (0 until 8).map { homeList.getItemViewType(it) })
        loaded((bind(homeList, 0) as ImageHomeListAdapter.AvatarVH).binding.ivImage)
        val ad = bind(homeList, 6) as ImageHomeListAdapter.AdItemVH
        waitUntil { ad.binding.frameAd.childCount > 0 }
        // After reset turns ads off, position 6 reports type 1 again without resubmitting the
        // list, so the type follows the current ad state.
        TestSupport.reset()
        assertEquals(1, homeList.getItemViewType(6))
    }
}
