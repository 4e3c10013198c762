/*
 * Robolectric checks for the item adapters. Each adapter is mounted in a RecyclerView inside a
 * real activity, and its rows are checked for texts, text colors, backgrounds and icons. Clicks
 * are traced through the shared lastTime debounce, and More is round-tripped through a Parcel.
 * Backgrounds and icons are compared by source resource id, and text colors by resolved value.
 */
package cn.zensara.puwaike

import android.graphics.drawable.*
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.*
import cn.zensara.puwaike.R.color.*
import cn.zensara.puwaike.R.drawable.*
import cn.zensara.puwaike.R.id.*
import cn.zensara.puwaike.R.mipmap.*
import cn.zensara.puwaike.data.entity.*
import cn.zensara.puwaike.ui.adapter.*
import cn.zensara.puwaike.ui.adapter.ExamWrongCollectPagerAdapter.*
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.zensara.jetpackarch.base.appContext
import com.zensara.jetpackarch.util.lastTime
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** Issue 12: the item adapters show their items as coded and pass their clicks on. */
@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    private fun rows(a: RecyclerView.Adapter<*>): List<View> {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rv = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act); adapter = a }
        act.setContentView(rv)
        // Idling runs the pending layout pass that binds the rows.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Gives the resource id that Robolectric's shadow recorded for the drawable, for comparison
     * with R.drawable values.
     */
    private fun res(d: Drawable?) = shadowOf(d).createdFromResId
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    private fun View.has(id: Int, text: String, color: Int, bg: Int? = null) {
        val v = findViewById<TextView>(id)
        assertEquals(text, v.text.toString())
        assertEquals(appContext.getColor(color), v.currentTextColor)
        if (bg != null) assertEquals(bg, res(v.background))
    }

    @Test
    fun examRows() {
        val bgs = listOf(shape_f5_bg, shape_ffefef_bg, shape_edfff4_bg)
        val cs = listOf(color_333333, color_F95A57, color_33C560)
        val ics = listOf(0, exam_answer_parse_mistake, exam_answer_parse_correct)
        // Row i is built with i as its second argument. Row 1, for example, must show letter B and
        // text q1 in color_F95A57 on shape_ffefef_bg, with the mistake icon visible.
        rows(AnswerPaserQuestionOptionAdapter(MutableList(3) { AnswerPaserQuestionsOptionData("q$it", it) })).forEachIndexed { i, r ->
            r.has(tv_letter, "ABC"[i].toString(), cs[i])
            r.has(tv_question, "q$i", cs[i])
            assertEquals(bgs[i], res(r.background))
            val iv = r.findViewById<ImageView>(iv_result)
            assertEquals(i > 0, iv.visibility == View.VISIBLE)
            if (i > 0) assertEquals(ics[i], res(iv.drawable))
        }
        val t = 1700000000
        val all = rows(ExamAllPaperPagerAdapter(mutableListOf(AllPaperData(85, 3, t, 1, "p1", 2, 20), AllPaperData(0, 0, 0, 2, "p2", 0, 20))))
        // t is an Int. Multiplying by 1000L keeps 1.7e12 ms from overflowing Int's limit of about
        // 2.1e9.
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t * 1000L))
        assertEquals(listOf("p1", "3/20", "85%", "日期 $day"), shownTexts(all[0]))
        val pg = rows(ExamPagerAdapter(mutableListOf(PaperListData(3, 1, 1, "p1", 20), PaperListData(0, 1, 2, "p2", 20))))
        // Both paper adapters must show the same progress: green for 3/20 and grey for 0/20.
        for (l in listOf(all, pg)) {
            l[0].has(tv_schedule, "3/20", color_33C560)
            l[1].has(tv_schedule, "0/20", color_808080)
        }
        pg[1].has(tv_title, "p2", color_333333)
        // The first tag passes true and must look selected, white on the blue shape. The second
        // omits that argument and must look unselected.
        val tags = rows(ExamHoriMenuAdapter(mutableListOf(ExamTypeData(1, "内科", true), ExamTypeData(2, "外科"))))
        tags[0].has(tv_tag, "内科", white, shape_5d96f3_round_bg)
        tags[1].has(tv_tag, "外科", color_999999, shape_comment_white_round_bg)
    }

    @Test
    fun typeGroupRows() {
        // Types 69 to 72 must map to 300, 200, 15 and 10 growth points, each with its own icon.
        // Type 5 matches none and must show 300 with no drawable.
        val f = rows(FileTypeAdapter(listOf(69, 70, 71, 72, 5).map { FileTypeData("t$it", it) }.toMutableList()))
        val imgs = listOf(img_up_type_operation_video, img_up_type_lesson_video, img_up_type_directed_case, img_up_type_undirected_case)
        f.forEachIndexed { i, r ->
            assertEquals("${listOf(300, 200, 15, 10, 300)[i]}成长值", shownTexts(r)[1])
            val d = r.findViewById<ImageView>(iv_type).drawable
            if (i == 4) assertNull(d) else assertEquals(imgs[i], res(d))
        }
        // The last Group argument decides the button: 0 must show 关注 on bg_mine_login, and 1 must
        // show 已关注 on bg_mine_nopresslogin.
        val g = rows(GroupAdapter(mutableListOf(Group("", 1, "g1", "", "", 0), Group("", 2, "g2", "", "", 1))))
        g[0].has(tv_focus, "关注", white, bg_mine_login)
        g[1].has(tv_focus, "已关注", color_a6a6a6, bg_mine_nopresslogin)
        g[1].has(tv_group_name, "g2", color_333333)
    }

    @Test
    fun clicksAndDebounce() {
        val a = ExamWrongCollectPagerAdapter(mutableListOf(CollectionPaperListData(7, "w1", 3), CollectionPaperListData(9, "w2", 12)))
        a.examTypeName = "错题"
        val got = ArrayList<String>()
        a.setOnSlideMenuClckListener(object : OnSlideMenuClckListener {
            override fun OnClick(id: Int, p: Int) { got += "m$id $p" }
        })
        a.setOnCollectItemClickListener(object : OnCollectItemClickListener {
            override fun onItemClick(p: Int) { got += "r$p" }
        })
        val w = rows(a)
        w[1].has(tv_questions_number, "12题", color_FF5D5C)
        assertEquals(listOf("w2", "错题", "12题"), shownTexts(w[1].findViewById(rl_item)))
        assertFalse((w[0] as SwipeRevealLayout).isLockDrag)
        // lastTime is global across tests, so it is zeroed here to let the next tap pass the 500
        // ms gate.
        lastTime = 0
        w[1].tap(slide_menu)
        w[0].tap(rl_item)
        lastTime = 0
        w[0].tap(rl_item)
        // The row-1 menu gives item id 9 and position 1. The row-0 tap right after it falls within
        // 500 ms and is dropped, so only the second row-0 tap counts.
        assertEquals(listOf("m9 1", "r0"), got)
        a.noteType = 1
        // A new RecyclerView binds fresh rows, so noteType 1 takes effect, and it must lock
        // dragging.
        assertTrue((rows(a)[0] as SwipeRevealLayout).isLockDrag)

        val h = HealthTopicListAdapter(MutableList(2) { TopicListData(5, "#3366FF", it, "", "sub", "t$it") })
        h.setOnItemClickListener { _, _, p -> got += "t$p" }
        val tr = rows(h)
        // The trailing space in 5篇文章 is part of the expected text.
        assertEquals(listOf("t1", "sub", "5篇文章 "), shownTexts(tr[1]))
        val bar = tr[1].findViewById<View>(rl_banner_bar).background as GradientDrawable
        // The item's #3366FF must be used with alpha 0xB3 put in front.
        assertEquals(0xB33366FF.toInt(), bar.color!!.defaultColor)
        val r = 20 * appContext.resources.displayMetrics.density
        // GradientDrawable radii run as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left. Only the bottom corners must be 20 dp, which is 20f at density 1.
        assertArrayEquals(floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r), bar.cornerRadii, 0f)
        lastTime = 0
        tr[1].tap(imgBanner)
        tr[0].tap(imgBanner)
        lastTime = 0
        tr[0].tap(imgBanner)
        // drop(2) skips the two entries from the first adapter. As before, the immediate row-0 tap
        // is debounced away.
        assertEquals(listOf("t1", "t0"), got.drop(2))
    }

    @Test
    fun moreParcel() {
        val m = More(listOf(Photo("u1", 10, 20), Photo("u2", 30, 40)), "th")
        // setDataPosition(0) rewinds the parcel so reading starts at what was written. The
        // equality check rests on More's equals.
        assertEquals(m, More.CREATOR.createFromParcel(Parcel.obtain().apply { m.writeToParcel(this, 0); setDataPosition(0) }))
    }
}
